/*
 * One static instance holds a plain public flag that callers set directly; it has no setter and no
 * reset.
 */
package app.util2;

/**
 * Process-wide logging switch read by DeviceInfo.logDebug; off until a caller sets it.
 */
public class LogConfig {

    public static final LogConfig instance = new LogConfig();

    public boolean logEnabled;
}
