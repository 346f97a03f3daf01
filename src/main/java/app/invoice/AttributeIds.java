package app.invoice;

/**
 * Variable ids of the invoice module's data bindings. 0 stands for "every property", the id an
 * observable field reports a change with.
 */
public final class AttributeIds {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
