package unnamed;

/**
 * Edit command without fields; its type alone identifies the operation.
 */
public final class DeleteAllCommand extends EditCommand {
}
