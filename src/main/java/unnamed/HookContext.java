package unnamed;

public class HookContext {
    public ModuleRecord record;
}
