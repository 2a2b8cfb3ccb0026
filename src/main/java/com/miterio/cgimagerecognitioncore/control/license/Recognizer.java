/*
 * Maps type numbers, given as decimal string keys, to Types entries. isAllow returns false for an
 * unlisted type, and otherwise defers to that type's bitmask check.
 */
package com.miterio.cgimagerecognitioncore.control.license;

import java.util.HashMap;

public class Recognizer {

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
