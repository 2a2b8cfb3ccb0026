// The rest of ActivityResultHandler (ActivityResultHandler.java), not in the build: types 0 and 1
// (customs confirm and customs multiple confirm), whose screens lack the members they call
// (CustomsConfirmActivity.requestAnnouncement/startBiometricVerify, CustomsMultipleConfirmActivity).
// The cases go back before X's case 2 when those are in the build.

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;

            case 0: {
                String str = (String) obj;
                // A null code does nothing. The hash codes 65, 83, 67 and 68 are those of the
                // one-letter strings "A", "S", "C" and "D". Any other string, including the empty
                // one, matches no branch and is ignored.
                if (str != null) {
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) baseActivity;
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        // For "C" and "D", flag picks either biometric verification or the same
                        // announcement request that "A" makes.
                        if (flag) {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.startBiometricVerify("C");
                        } else {
                            int i = CustomsConfirmActivity.initialFlag;
                            customsConfirmActivity.getClass();
                            customsConfirmActivity.requestAnnouncement("R", serviceFactory, new CustomsConfirmAction3(customsConfirmActivity, 2));
                        }
                    }
                }
                return unitSingleton;
            }
            case 1: {
                // Same routing as type 0, but for the multiple-confirm screen. "C" or "D" with
                // flag set calls runVerification instead.
                String str = (String) obj;
                if (str != null) {
                    int hashCode = str.hashCode();
                    ServiceFactory serviceFactory = ServiceFactory.PLACEHOLDER_4;
                    CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) baseActivity;
                    if (hashCode == 65) {
                        if (str.equals("A")) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    } else if (hashCode == 83) {
                        if (str.equals("S")) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.startVerification("S", flag);
                        }
                    } else if ((hashCode == 67 && str.equals("C")) || (hashCode == 68 && str.equals("D"))) {
                        if (flag) {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.runVerification("C");
                        } else {
                            int i = CustomsMultipleConfirmActivity.DEFAULT_VALUE;
                            customsMultipleConfirmActivity.getClass();
                            customsMultipleConfirmActivity.requestAnnouncement("R", serviceFactory, new ActivityCallback2(customsMultipleConfirmActivity, 8));
                        }
                    }
                }
                return unitSingleton;
            }
