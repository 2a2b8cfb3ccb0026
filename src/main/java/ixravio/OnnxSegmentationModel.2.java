// The rest of OnnxSegmentationModel (OnnxSegmentationModel.java), not in the build: its image quality gauges
// (reflection, shadow, clarity) wait for the gauge classes and their settings (QualitySettings, ThresholdRange,
// the ServiceFactory gauge suppliers), which exist nowhere, and CredentialsConfig/DetectorConfig, left out.
// They go back into the class when those can be had.

    public final LazyValue firstGauge = BitmapUtils.createLazyValue(ServiceFactory.REFLECTION_RATIO_ANALYZER);
    public final LazyValue secondGauge = BitmapUtils.createLazyValue(ServiceFactory.THIRD_GAUGE_STATE);
    public final LazyValue thirdGauge = BitmapUtils.createLazyValue(ServiceFactory.LAPLACIAN_CLARITY_CHECKER);

    /**
     * Each card type reads thresholds from its own config slot. Each threshold that is absent
     * falls back separately to the hard-coded pair.
     */
    public final void applyModelSettings(DetectType cardType) {
        QualitySettings qualitySettings = null;
        ThresholdRange threshold;
        // Any other mapping value leaves all three gauges as they were.
        switch (WhenMappings.$EnumSwitchMapping$0[cardType.ordinal()]) {
            case 1:
                CredentialsConfig credentialsConfig = (CredentialsConfig) this.bindings.root;
                if (credentialsConfig != null) {
                    qualitySettings = credentialsConfig.getQuality();
                }
                getFirstGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getWarnThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.1d, 0.3d);
                getSecondGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getSecondThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.3d, 0.35d);
                // The third gauge uses scale 20 for this type and 30 for the other three.
                getThirdGauge().scale = 20.0f;
                getThirdGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getBlockThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(35.0d, 10.0d);
                return;
            case 2:
                CredentialsConfig credentialsConfig2 = (CredentialsConfig) this.bindings.topicKey;
                if (credentialsConfig2 != null) {
                    qualitySettings = credentialsConfig2.getQuality();
                }
                getFirstGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getWarnThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.1d, 0.3d);
                getSecondGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getSecondThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.3d, 0.35d);
                getThirdGauge().scale = 30.0f;
                getThirdGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getBlockThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(90.0d, 15.0d);
                return;
            case 3:
                CredentialsConfig credentialsConfig3 = (CredentialsConfig) this.bindings.separator;
                if (credentialsConfig3 != null) {
                    qualitySettings = credentialsConfig3.getQuality();
                }
                getFirstGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getWarnThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.1d, 0.3d);
                getSecondGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getSecondThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.2d, 0.25d);
                getThirdGauge().scale = 30.0f;
                getThirdGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getBlockThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(65.0d, 25.0d);
                return;
            case 4:
                CredentialsConfig credentialsConfig4 = (CredentialsConfig) this.bindings.queue;
                if (credentialsConfig4 != null) {
                    qualitySettings = credentialsConfig4.getQuality();
                }
                getFirstGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getWarnThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.1d, 0.3d);
                getSecondGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getSecondThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(0.33d, 0.38d);
                getThirdGauge().scale = 30.0f;
                getThirdGauge().detectorConfig = qualitySettings != null && (threshold = qualitySettings.getBlockThreshold()) != null
                        ? DialogUtil.toDetectorConfig(threshold) : new DetectorConfig(65.0d, 25.0d);
                return;
            default:
                return;
        }
    }

    /**
     * Each getter builds its gauge on first call and returns the same instance after that.
     */
    public final LaplacianClarityChecker getThirdGauge() {
        return (LaplacianClarityChecker) this.thirdGauge.getValue();
    }

    public final ReflectionRatioAnalyzer getFirstGauge() {
        return (ReflectionRatioAnalyzer) this.firstGauge.getValue();
    }

    public final ThirdGaugeState getSecondGauge() {
        return (ThirdGaugeState) this.secondGauge.getValue();
    }

