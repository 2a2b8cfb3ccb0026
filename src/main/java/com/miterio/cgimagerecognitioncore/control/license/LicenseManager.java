/*
 * Loads and checks a signed license shipped as an app asset. The constructor records the package
 * name, then parses the asset's first line as a signed JWT, either setting jws and the status
 * flags or throwing a coded CGLicenseException. getAllowLicense then requires the package name to
 * be in the token's id claim, checks the flags, and parses one claim with Gson into AllowLicense.
 */
package com.miterio.cgimagerecognitioncore.control.license;

import android.app.Activity;
import android.util.Base64;

import com.miterio.cgimagerecognitioncore.exception.CGLicenseException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixravio.AppUtilsKt;
import ixravio.SeededGenerator;
import ixravio.StringBuilders;

public class LicenseManager {
    public static final String TAG = "LicenseManager";
    /**
     * Passed with TableData to SeededGenerator.generate, which together produce the Base64 text of
     * the signing key.
     */
    public static final long RANDOM_SEED = -1516089443601937129L;

    public static final Object LICENSE_LOCK = new Object();

    public Jws<Claims> jws;
    public boolean isLicenseFileExist = false;
    public boolean isLicenseExpiration = true;
    public String appId = "";

    public static final short[][] TableData = new short[][]{
            new short[]{-104, 75, 11, 89, -64, 22, 32, 103},
            new short[]{113, 122, 85, -35, 123, 33, 85, -68},
            new short[]{66, 86, 125, 88, 109, 45, 111, 44},
            new short[]{93, 33, 46, 84, 23, 103, -84, 61},
            new short[]{90, 61, 96, 84, 116, -86, -17, 113},
            new short[]{84, 127, 62, 12, -72, 127, 73, 111},
            new short[]{39, 19, 105, 36, 82, 124, 77, 118},
            new short[]{70, 111, 77, 113, -56, -2, 48, 83}
    };

    /**
     * The app id is read first, and an empty one aborts before the asset is opened. Any failure
     * propagates, so a constructed instance holds a token that parsed and had not expired.
     */
    public LicenseManager(Activity activity) throws CGLicenseException {
        synchronized (LICENSE_LOCK) {
            getAppId(activity);
            readLicenseFile(activity);
        }
    }

    /**
     * enabledIDs is a semicolon-separated list matched exactly against appId: "a.b;c.d" accepts
     * "c.d" but not "c". Package names with the fixed prefix below pass without being listed, and
     * a mismatch throws 25130.
     */
    private void checkId(final String enabledIDs) throws CGLicenseException {

        if (enabledIDs == null) {
            throw new CGLicenseException(25130, "License id is null");
        } else {
            boolean idCorrect = false;

            String[] split = enabledIDs.split(";");

            for (String s :
                    split) {
                if (appId.equals(s)) {
                    idCorrect = true;
                }
            }

            if (appId.startsWith("com.miterio")) idCorrect = true;

            if (!idCorrect) {
                throw new CGLicenseException(25130, StringBuilders.appendAll(new StringBuilder("APP ID not correct.Current id: ["), appId, "]"));
            }
        }
    }

    private void getAppId(Activity activity) throws CGLicenseException {
        appId = activity.getApplication().getPackageName();
        if ("".equals(appId)) {
            throw new CGLicenseException(25130, "Can't get APP ID");
        }
    }

    private void readLicenseFile(Activity activity) throws CGLicenseException {
        try {
            InputStream inputStream = activity.getAssets().open(AppUtilsKt.decodeBase64("RmFzdElETW9iaWxlLmxpYw=="));
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            final String license = bufferedReader.readLine();
            String key = SeededGenerator.generate(TableData, RANDOM_SEED);
            // The generated key text is trimmed and Base64-decoded into HMAC key bytes.
            // parseClaimsJws checks the signature and the expiry, and a bad signature or malformed
            // token falls through to the last catch as 25130.
            jws = Jwts.parser().setSigningKey(Base64.decode(key.trim(), Base64.NO_WRAP)).parseClaimsJws(license);
            isLicenseFileExist = true;
            isLicenseExpiration = false;
        } catch (IOException e) {
            e.getMessage();
            isLicenseFileExist = false;
            throw new CGLicenseException(25133, "License file \"" + e.getMessage() + "\" not found");
        } catch (ExpiredJwtException e) {
            e.getMessage();
            isLicenseExpiration = true;

            // Pulls the "at <date>T<time>" part from the exception message so the 25132 error can
            // show when the license expired.
            Pattern pattern = Pattern.compile("at [0-9-]*T[0-9:]*[0-9]{2}");
            Matcher matcher = pattern.matcher(e.getMessage());
            if (matcher.find()) {
                throw new CGLicenseException(25132, "The license is expire " + matcher.group(0));
            } else {
                throw new CGLicenseException(25132, "The license is expire");
            }
        } catch (Exception e) {
            e.getMessage();
            throw new CGLicenseException(25130, "License is not working");
        }
    }

    public AllowLicense getAllowLicense() {
        try {
            if (jws == null)
                throw new CGLicenseException(25130, "Parse license file fail");

            // The id check runs before the flags, so a wrong package name is reported as 25130
            // before any other error.
            checkId(jws.getBody().getId());

            if (!isLicenseFileExist)
                throw new CGLicenseException(25133, "License file not exist");
            else if (isLicenseExpiration)
                throw new CGLicenseException(25131, "License has expired");
            else {
                // The claim is looked up by a Base64-decoded name, turned into text and parsed by
                // Gson. serializeNulls and disableHtmlEscaping affect only output, not this parse.
                String licenseString = jws.getBody().get(AppUtilsKt.decodeBase64("bGljZW5zZQ==")).toString();
                Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
                return gson.fromJson(licenseString, AllowLicense.class);
            }
        } catch (CGLicenseException e) {
            // sneakyThrow throws by itself. Callers receive the original CGLicenseException even
            // though getAllowLicense declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the license exception without declaring it on the public method
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
