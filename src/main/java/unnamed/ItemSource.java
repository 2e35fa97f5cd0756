/*
 * Abstract source that checks a query and returns matching items.
 */
package unnamed;

public abstract class ItemSource {
    public abstract boolean matches(Query query);
    public abstract Item[] getItems(Query query);
}
