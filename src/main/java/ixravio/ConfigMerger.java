/*
 * Merges two CameraX Config objects into one read-only OptionsBundle, with the first argument
 * taking precedence. merge copies the second config as the base, then writes each option of the
 * first over it through mergeOption. That step keeps the first config's priority and combines
 * resolution selectors instead of replacing them.
 */
package ixravio;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import j$.util.Objects;

public abstract class ConfigMerger {
    /**
     * True only when both priorities are REQUIRED; any other pair, including nulls, gives false.
     */
    public static boolean bothRequired(Config.OptionPriority optionPriority, Config.OptionPriority optionPriority2) {
        Config.OptionPriority optionPriority3 = Config.OptionPriority.REQUIRED;
        return optionPriority == optionPriority3 && optionPriority2 == optionPriority3;
    }

    public static Config merge(Config config, Config config2) {
        if (config == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        // With no second config the base starts empty, so the result holds just the first config's
        // options; with no first config the result is a copy of the second.
        MutableOptionsBundle mutableOptionsBundleFrom = config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                mergeOption(mutableOptionsBundleFrom, config2, config, option);
            }
        }
        return OptionsBundle.from(mutableOptionsBundleFrom);
    }

    /**
     * Here config is the base and config2 the overriding side; config2 must contain option,
     * because its value and priority are read unconditionally.
     */
    public static void mergeOption(MutableOptionsBundle mutableOptionsBundle, Config config, Config config2, Config.Option option) {
        if (Objects.equals(option, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            mutableOptionsBundle.insertOption(option, config2.getOptionPriority(option), ResolutionSelectorUtil.overrideResolutionSelectors(config != null ? (ResolutionSelector) config.retrieveOption(option, null) : null, (ResolutionSelector) config2.retrieveOption(option, null)));
        } else {
            mutableOptionsBundle.insertOption(option, config2.getOptionPriority(option), config2.retrieveOption(option));
        }
    }
}
