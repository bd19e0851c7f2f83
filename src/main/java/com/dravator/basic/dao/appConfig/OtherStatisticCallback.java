/*
 * Adapts an OtherStatisticServiceImpl to a Kotlin two-argument function taking two strings. Type 0
 * sends them to handlePrimary and any other value sends them to handleSecondary, and the handler's
 * result is returned.
 */
package com.dravator.basic.dao.appConfig;

import kotlin.jvm.functions.Function2;

public final class OtherStatisticCallback
implements Function2 {
    public final int type;
    public final OtherStatisticServiceImpl service;

    public OtherStatisticCallback(OtherStatisticServiceImpl otherStatisticServiceImpl, int n) {
        this.type = n;
        this.service = otherStatisticServiceImpl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments are cast before the switch, so a non-String argument throws whatever type
        // is set.
        String string2 = (String)object;
        String string3 = (String)object2;
        switch (this.type) {
            default: {
                OtherStatisticServiceImpl otherStatisticServiceImpl = this.service;
                return OtherStatisticServiceImpl.handleSecondary(otherStatisticServiceImpl, string2, string3);
            }
            // The empty case falls out of the switch into the primary handler below.
            case 0: 
        }
        OtherStatisticServiceImpl otherStatisticServiceImpl = this.service;
        return OtherStatisticServiceImpl.handlePrimary(otherStatisticServiceImpl, string2, string3);
    }
}
