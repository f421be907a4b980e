/*
 * Holds the int resource ids of two XML resources, looked up by field name.
 */
package com.qualaria.boredbutton;

public final class R$xml {
    public static int network_security_config = 0x7f160004;
    public static int remote_config_params = 0x7f160005;
}
