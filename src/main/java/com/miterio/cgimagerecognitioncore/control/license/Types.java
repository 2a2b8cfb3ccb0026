/*
 * Holds one permitted-cores bitmask. A core passes only if it is non-zero and all of its bits are
 * set.
 */
package com.miterio.cgimagerecognitioncore.control.license;

public class Types {
    public int AllowedCore;

    public int getAllowedCore() {
        return AllowedCore;
    }

    public boolean isAllow(int core){
        if(core==0)
            return false;

        // With AllowedCore 5, cores 1, 4 and 5 pass, while 2 and 3 fail.
        return (AllowedCore & core) ==core;
    }

    public void setAllowedCore(int allowedCore) {
        AllowedCore = allowedCore;
    }
}
