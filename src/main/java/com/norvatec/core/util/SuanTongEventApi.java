/*
 * Holds event classes; MemberBindID carries a bound ID number.
 */
package com.norvatec.core.util;

public interface SuanTongEventApi {

    class AddPaint {

    }

    class RenewalFee {

    }

    class MemberBindID{
        public String memberID;
    }
}
