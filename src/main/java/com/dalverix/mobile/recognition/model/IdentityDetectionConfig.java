package com.dalverix.mobile.recognition.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ixravio.IdNoBackSetting;
import ixravio.IdNoFrontSetting;
import ixravio.MrzBackSetting;
import ixravio.MrzFrontSetting;

/**
 * Holds one credential config per document kind, each parsed from JSON. A field stays null until
 * its setter runs.
 */
public final class IdentityDetectionConfig {

    public static final Companion Companion = new Companion();
    public static IdentityDetectionConfig instance;
    /**
     * One Gson instance is reused by all four setters.
     */
    public final Gson gson = new Gson();
    public CredentialsConfig<MrzFrontSetting> mrzFrontConfig;
    public CredentialsConfig<MrzBackSetting> mrzBackConfig;
    public CredentialsConfig<IdNoFrontSetting> idNoFrontConfig;
    public CredentialsConfig<IdNoBackSetting> idNoBackConfig;

    public final CredentialsConfig<MrzBackSetting> getMrzBack() {
        return mrzBackConfig;
    }

    public final CredentialsConfig<MrzFrontSetting> getMrzFront() {
        return mrzFrontConfig;
    }

    public final CredentialsConfig<IdNoBackSetting> getIdNoBack() {
        return idNoBackConfig;
    }

    public final CredentialsConfig<IdNoFrontSetting> getIdNoFront() {
        return idNoFrontConfig;
    }

    public final void setMRZFrontConfig(String json) {
        // The anonymous TypeToken subclass keeps the full generic type. This lets Gson build
        // MrzFrontSetting objects rather than plain maps.
        Type type = new TypeToken<CredentialsConfig<MrzFrontSetting>>() {
        }.getType();
        // Each call replaces the previous config. Gson returns null for null or empty input, which
        // clears the field.
        mrzFrontConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setMRZBackConfig(String json) {
        Type type = new TypeToken<CredentialsConfig<MrzBackSetting>>() {
        }.getType();
        mrzBackConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setIdNoFrontConfig(String json) {
        Type type = new TypeToken<CredentialsConfig<IdNoFrontSetting>>() {
        }.getType();
        idNoFrontConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setIdNoBackConfig(String json) {
        Type type = new TypeToken<CredentialsConfig<IdNoBackSetting>>() {
        }.getType();
        idNoBackConfig = (CredentialsConfig) gson.fromJson(json, type);
    }


    public static final class Companion {

        public Companion() {
        }

        /**
         * Created on the first call, and the same instance is returned afterwards.
         */
        public final IdentityDetectionConfig getInstance() {
            IdentityDetectionConfig identityDetectionConfig = instance;
            if (identityDetectionConfig == null) {
                identityDetectionConfig = new IdentityDetectionConfig();
                instance = identityDetectionConfig;
            }

            return identityDetectionConfig;
        }

    }
}
