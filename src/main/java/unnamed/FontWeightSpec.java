package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec normal = new FontWeightSpec();
    public int weight = 400;
}
