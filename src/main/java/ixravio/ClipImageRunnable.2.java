// The rest of ClipImageRunnable (ClipImageRunnable.java), not in the build: the checks of the clipped photo
// (kind 0: three OpenCV text detectors, then ActivityActionHandler2 kind 3's checkImage on the model) and their
// debug text (the other kinds). The
// detectors (getFirstDetector, MatchCallback, ResultLog, KmmBaseLoggedError) are not in the sources.

            case 0: {
                if (activity.index >= activity.maxCount) {
                    activity.saveBitmap(croppedBitmap);
                    break;
                } else {
                    // Reset the previous results before running the three detectors
                    ResultLog resultLog = activity.resultLog;
                    KmmBaseLoggedError kmmBaseLoggedError = (KmmBaseLoggedError) resultLog.target;
                    kmmBaseLoggedError.firstEntries.clear();
                    kmmBaseLoggedError.secondEntries.clear();
                    kmmBaseLoggedError.thirdEntries.clear();
                    ActivityActionHandler2 detectionCallback = new ActivityActionHandler2(activity, croppedBitmap, 3);

                    Mat source = new Mat();
                    Utils.bitmapToMat(croppedBitmap, source);

                    boolean result = activity.getFirstDetector().detect(source, new MatchCallback(detectionCallback, activity, 0))
                            && activity.getSecondDetector().detect(source, new MatchCallback(detectionCallback, activity, 1))
                            && activity.getThirdDetector().detect(source, new MatchCallback(detectionCallback, activity, 2));

                    source.release();
                    resultLog.appendLog(activity.getFirstDetector().logs, 1);
                    resultLog.appendLog(activity.getSecondDetector().logs, 1);
                    resultLog.appendLog(activity.getThirdDetector().logs, 1);
                    if (result) {
                        detectionCallback.invoke(true, null);
                    }
                    return;
                }
            }


            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                Object value = activity.textResult.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-textResult>(...)");
                TextView textView = (TextView) value;
                int[] indices = new int[2];
                indices[0] = 1;
                indices[1] = 3;
                textView.setText(activity.resultLog.buildSpannedText(indices));
                break;
            }
