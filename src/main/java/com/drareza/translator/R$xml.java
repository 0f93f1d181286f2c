package com.drareza.translator;

/**
 * These are XML resource IDs with type byte 0x13, numbered alphabetically from entry 0 to entry 8.
 */
public final class R$xml {
    public static final int bd_file_path = 0x7f130000;
    public static final int file_paths = 0x7f130001;
    public static final int network_security_config = 0x7f130002;
    public static final int sigmob_file_paths = 0x7f130003;
    public static final int standalone_badge = 0x7f130004;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130005;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130006;
    public static final int standalone_badge_gravity_top_start = 0x7f130007;
    public static final int standalone_badge_offset = 0x7f130008;

    /**
     * The private constructor prevents instantiation; use only the static IDs.
     */
    private R$xml() {}
}
