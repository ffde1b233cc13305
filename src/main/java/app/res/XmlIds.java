/*
 * Holds integer ids for three named XML resources as non-final static fields.
 */
package app.res;

public final class XmlIds {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148226;
    public static int remote_config_defaults = 2132148233;
}
