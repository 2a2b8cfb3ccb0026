/*
 * Recognizes ID card images through a native library and reports the fields as JSON. init needs an
 * Activity in its map: it starts the native engine with the app's data directory path, copies six
 * data files from the app's assets into that directory, and sets initialized. execute refuses to
 * run until then; it passes the image bytes and licensePath to the native call and decodes the
 * short buffer that call fills into SearchState fields. buildFieldList then turns those fields
 * into labelled Name and Content pairs, and the result reaches the callback as a JSON string
 * through error or success.
 */
package ixravio;

import android.app.Activity;

import com.miterio.cgimagerecognitioncore.control.recognizer.CGRecognizer;
import com.miterio.cgimagerecognitioncore.control.recognizer.CGRecognizerCallback;
import com.penpower.idcard.JNIIDCARD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IdCardRecognizer extends CGRecognizer {
    public static final short[][] byteTable = {new short[]{19, -64, 42, 90, 115, 97, 28, -91, 52, 69}, new short[]{13, 41, 82, 127, 108, 71, 5, 79, 73, 112}, new short[]{11, 107, 35, 97, 15, 100, 10, 104, 16, 44}, new short[]{123, 94, -33, 40, 51, 126, -93, 106, 20, 97}, new short[]{113, -116, 26, 67, -108, 58, -65, 8, 53, 65}, new short[]{11, 29, -21, 48, 84, 118, 49, 112, 120, 64}, new short[]{112, 33, 125, 70, 54, -24, 3, 68, 3, 2}, new short[]{36, -89, 81, 28, 120, 86, 120, 50, 55, 41}, new short[]{39, 5, -79, 8, 62, 47, 35, -17, 115, 114}, new short[]{105, 37, 120, 48, 80, 95, 116, 52, 97, 101}};
    /**
     * Sent as bytes to the native recognition call; if it is null, the NullPointerException is
     * caught there and reported as error 25001.
     */
    public String licensePath;
    /**
     * Set only when init runs to completion; while it is false, execute returns error 25001
     * without calling native code.
     */
    public boolean initialized;

    /**
     * Builds one JSON object per field in list order, using a fixed label for each known type
     * code. An unknown type code still adds an object, but an empty one. An empty field list gives
     * an empty array, which is what the failure path of execute sends.
     */
    public static JSONArray buildFieldList(AppointClickListener fieldSet) throws JSONException {
        String name;
        JSONArray array = new JSONArray();
        for (SearchState field : (ArrayList<SearchState>) fieldSet.items) {
            JSONObject object = new JSONObject();
            switch (field.type) {
                case 0x13BB:
                    name = "姓名";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1775:
                    name = "出生年月日";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1774:
                    name = "性別";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                // The whole text is kept for this type. When the pattern matches, three more
                // entries split it, and these are added before the combined entry because that
                // entry is put after the switch.
                case 0x177B:
                    object.put("Name", "發證資訊");
                    object.put("Content", field.content);
                    // The first group is greedy, so it runs to the last opening parenthesis that
                    // still leaves a match: "x(y)z(w)v" gives "x(y)z", "w" and "v". Text with no
                    // parentheses, or with nothing after the closing one, adds no split entries.
                    Pattern pattern = Pattern.compile("(.+)\\((.+)\\)(.+)");
                    Matcher matcher = pattern.matcher(field.content);
                    if (matcher.find()) {
                        JSONObject subObject1 = new JSONObject();
                        JSONObject subObject2 = new JSONObject();
                        JSONObject subObject3 = new JSONObject();
                        subObject1.put("Name", "發證日期");
                        subObject1.put("Content", matcher.group(1));
                        subObject2.put("Name", "發證地點");
                        subObject2.put("Content", matcher.group(2));
                        subObject3.put("Name", "領補換類別");
                        subObject3.put("Content", matcher.group(3));
                        array.put(subObject1);
                        array.put(subObject2);
                        array.put(subObject3);
                    }
                    break;
                case 0x177A:
                    name = "統一編號";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1771:
                    name = "父";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1772:
                    name = "母";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1777:
                    name = "配偶";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1778:
                    name = "役別";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x1779:
                    name = "出生地";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x13BE:
                    name = "住址";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
                case 0x177C:
                    name = "Barcode";
                    object.put("Name", name);
                    object.put("Content", field.content);
                    break;
            }
            array.put(object);
        }
        return array;
    }

    public static void checkDataFiles(Activity activity) {
        String dataDir = activity.getApplicationInfo().dataDir;
        // listFiles gives null if the directory cannot be read; the loop then throws
        // NullPointerException, which the catch in init absorbs before initialized is set.
        File[] files = new File(dataDir).listFiles();
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        arrayList2.add("bphrase1.big");
        arrayList2.add("cocr_dts");
        arrayList2.add("cocr_trad");
        arrayList2.add("cocr_trad1");
        arrayList2.add("phb5.dat");
        arrayList2.add("tab_b5.dat");
        for (File file : files) {
            arrayList.add(file.getName());
        }
        arrayList.containsAll(arrayList2);
    }

    /**
     * Copies assets/Data/<fileName> to a file of the same name in the app's data directory,
     * overwriting any earlier copy on every call. The target file is opened before the asset, so
     * if the asset is missing an empty file is left behind. Errors are caught here and not passed
     * on.
     */
    public static void copyAssetToData(Activity activity, String fileName) {
        String path = activity.getApplicationInfo().dataDir + "/" + fileName;
        File file = new File(path);
        FileOutputStream fileOutputStream = null;
        InputStream input = null;
        byte[] buffer = new byte[65535];
        int read;
        try {
            fileOutputStream = new FileOutputStream(file);
            input = activity.getAssets().open("Data/".concat(fileName));
            // read returns -1 at the end of the stream, which ends the loop; each write covers
            // only the count just read, not the whole 65535-byte buffer.
            while ((read = input.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Exception exception) {
            exception.getMessage();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException exception) {
                    exception.getMessage();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException exception) {
                    exception.getMessage();
                }
            }
        }
    }

    @Override
    public final int init(Map data) {
        try {
            Activity activity;
            Object object = data.get("activity");
            if (object instanceof Activity) {
                activity = (Activity) object;
            } else {
                errorCode = 25016;
                return errorCode;
            }
            // The path passed is the data directory with a trailing slash, encoded in the platform
            // default charset; the native engine is started before the data files are copied.
            JNIIDCARD.Init((activity.getApplicationInfo().dataDir + "/").getBytes());
            copyAssetToData(activity, "bphrase1.big");
            copyAssetToData(activity, "cocr_dts");
            copyAssetToData(activity, "cocr_trad");
            copyAssetToData(activity, "cocr_trad1");
            copyAssetToData(activity, "phb5.dat");
            copyAssetToData(activity, "tab_b5.dat");
            checkDataFiles(activity);
            initialized = true;
            this.errorCode = 0;
        } catch (NoClassDefFoundError error) {
            error.getMessage();
        } catch (Exception exception) {
            exception.getMessage();
        }
        return errorCode;
    }

    @Override
    public final void execute(CGRecognizerCallback callback) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("Direction", "");
            resultJson.put("ImageID", "");
            resultJson.put("CardType", "IDCard");
            if (image.getMode() == 1) {
                resultJson.put("CardSide", "back");
            }
            if (image.getMode() == 0) {
                resultJson.put("CardSide", "front");
            }
            if (!initialized) {
                resultJson.put("Code", 25001);
                resultJson.put("Describe", "辨識核心未初始化，辨識失敗");
                callback.error(25001, resultJson.toString());
                return;
            }
            short[] output = new short[1024];
            int result;
            try {
                result = JNIIDCARD.IDCard_Understanding_Jpeg_Buffer(image.getByteArray(), image.getByteArray().length, output, output.length, licensePath.getBytes());
            } catch (NoClassDefFoundError | Exception error) {
                resultJson.put("Code", 25001);
                resultJson.put("Describe", "缺少必要元件，辨識失敗");
                callback.error(25001, resultJson.toString());
                return;
            }
            AppointClickListener fieldSet = new AppointClickListener(24);
            String describe;
            // A negative native result is a failure code: it is sent as Code, with an empty
            // FieldList, through success rather than error.
            if (result < 0) {
                resultJson.put("FieldList", buildFieldList(fieldSet));
                resultJson.put("Code", result);
                describe = "辨識失敗";
            } else {
                // Each field is laid out as: type, length, then that many characters; a zero type ends the list
                int index = 0;
                // Example: a buffer starting 0x13BB, 3, 'A', 'B', 'C', 0 gives one field of type
                // 0x13BB with content "ABC", and the zero ends the loop. A negative length reads
                // no characters and gives empty content. If the buffer holds no zero, the loop
                // stops at its end.
                while (index < output.length) {
                    short value = output[index];
                    if (value == 0) {
                        break;
                    }
                    SearchState field = new SearchState();
                    ++index;
                    field.type = value;
                    String content = "";
                    try {
                        short value2 = output[index];
                        ++index;
                        int count = 0;

                        while (count < value2) {
                            content = (new StringBuilder()).append(content).append((char) output[index++]).toString();
                            ++count;
                        }
                    } catch (ArrayIndexOutOfBoundsException exception) {
                        // The buffer ends inside this field, which is dropped
                        break;
                    }

                    field.content = content.trim();
                    ((ArrayList) fieldSet.items).add(field);
                }
                resultJson.put("FieldList", buildFieldList(fieldSet));
                resultJson.put("Code", 0);
                describe = "辨識成功";
            }
            resultJson.put("Describe", describe);
            callback.success(resultJson.toString());
        } catch (Exception exception) {
            // A JSON or other exception here is only printed, and the callback receives nothing.
            exception.printStackTrace();
        }
    }
}
