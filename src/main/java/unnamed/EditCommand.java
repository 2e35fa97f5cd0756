package unnamed;

/**
 * The base of the text edit commands.
 */
public abstract class EditCommand {
}
