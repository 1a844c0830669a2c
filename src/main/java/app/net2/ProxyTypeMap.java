/*
 * Fills a lookup table indexed by Proxy.Type ordinal with case numbers: DIRECT maps to 1, HTTP
 * maps to 2, and any other type stays 0.
 */
package app.net2;

import java.net.Proxy;

import enums.SwitchedEnum;

/**
 * Ordinal lookup tables used by switches over {@link Proxy.Type}.
 */
public final class ProxyTypeMap
{
    public static final int[] $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];

    static
    {
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
        int[] ordinals = new int[SwitchedEnum.values().length];
        ordinals[4] = 1;
        ordinals[5] = 2;
    }
}
