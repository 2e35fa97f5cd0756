package unnamed;

/**
 * Holds the CaseHolder handed to insets animation start and end callbacks.
 */
public final class AnimationWrapper {
    public CaseHolder holder;
}
