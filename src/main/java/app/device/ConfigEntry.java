/*
 * Mutable pair of an enabled flag and a string value, both defaulted.
 */
package app.device;

public class ConfigEntry {
    public boolean enabled = false;
    public String value = "";
}
