/*
 * Keeps one parsed CredentialsConfig per detection target; each is filled from JSON by its setter
 * and read by its getter. One shared instance comes from Companion.getInstance, which creates it
 * on first request and stores it in the static instance field, so every caller sees the same four
 * fields. Each getter returns null until its setter has run.
 */
package com.dalverix.mobile.recognition.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ixravio.RecognitionModel2;
import ixravio.RecognitionModel;
import ixravio.LineDetectionParams;
import ixravio.ThresholdModel;

public final class IdentityDetectionConfig {

    public static final Companion Companion = new Companion();
    public static IdentityDetectionConfig instance;
    public final Gson gson = new Gson();
    public CredentialsConfig<ThresholdModel> mrzFrontConfig;
    public CredentialsConfig<LineDetectionParams> mrzBackConfig;
    public CredentialsConfig<RecognitionModel> idNoFrontConfig;
    public CredentialsConfig<RecognitionModel2> idNoBackConfig;

    public final CredentialsConfig<LineDetectionParams> getMrzBack() {
        return mrzBackConfig;
    }

    public final CredentialsConfig<ThresholdModel> getMrzFront() {
        return mrzFrontConfig;
    }

    public final CredentialsConfig<RecognitionModel2> getIdNoBack() {
        return idNoBackConfig;
    }

    public final CredentialsConfig<RecognitionModel> getIdNoFront() {
        return idNoFrontConfig;
    }

    public final void setMRZFrontConfig(String json) {
        // The anonymous TypeToken subclass keeps the full generic type. This lets Gson build
        // ThresholdModel objects rather than plain maps.
        Type type = new TypeToken<CredentialsConfig<ThresholdModel>>() {
        }.getType();
        // Gson returns null for a null string, which clears the field. Malformed JSON throws
        // JsonSyntaxException before the assignment, so the old value stays.
        mrzFrontConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setMRZBackConfig(String json) {
        // Each setter repeats this pattern with its own type argument, and that argument decides
        // which class Gson builds for the settings.
        Type type = new TypeToken<CredentialsConfig<LineDetectionParams>>() {
        }.getType();
        mrzBackConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setIdNoFrontConfig(String json) {
        Type type = new TypeToken<CredentialsConfig<RecognitionModel>>() {
        }.getType();
        idNoFrontConfig = (CredentialsConfig) gson.fromJson(json, type);
    }

    public final void setIdNoBackConfig(String json) {
        Type type = new TypeToken<CredentialsConfig<RecognitionModel2>>() {
        }.getType();
        idNoBackConfig = (CredentialsConfig) gson.fromJson(json, type);
    }


    public static final class Companion {

        public Companion() {
        }

        /**
         * Creates the shared instance on the first call and returns the stored one afterwards, so
         * a setter called on it changes what every later caller reads.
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
