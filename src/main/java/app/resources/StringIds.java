package app.resources;

/**
 * These are compile-time constants, so callers inline them at compile time.
 */
public final class StringIds {
    public static final int mtrl_badge_content_description = 2131820548;
    public static final int rewards_challenge_purchase_item_qnt = 2131820553;
    public static final int rewards_points = 2131820554;
}
