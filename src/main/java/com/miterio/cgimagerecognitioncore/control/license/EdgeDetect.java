/*
 * Maps type numbers, keyed as decimal strings such as "3", to their Types entry. isAllow reports
 * whether a core bitmask is permitted for that type, and returns false for any unlisted type.
 */
package com.miterio.cgimagerecognitioncore.control.license;

import java.util.HashMap;

public class EdgeDetect {

    public HashMap<String,Types> Types = new HashMap<>();

    public HashMap<String, com.miterio.cgimagerecognitioncore.control.license.Types> getTypes() {
        return Types;
    }

    public boolean isAllow(int core,int type){
        Types mType = Types.get(String.valueOf(type));
        if(mType==null)
            return false;

        return mType.isAllow(core);
    }

    public void setTypes(HashMap<String, com.miterio.cgimagerecognitioncore.control.license.Types> types) {
        Types = types;
    }
}
