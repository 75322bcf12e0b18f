/*
 * Builds the scheduler policy by giving each PriorityLevel a PriorityConfig with a delay and a set
 * of flags, then wrapping the finished map and the supplied clock in a SchedulerConfigImpl.
 * DEFAULT, HIGHEST and VERY_LOW are the levels configured, and only VERY_LOW gets non-empty flags.
 * The final size check ties this method to the PriorityLevel enum: a new level without a matching
 * config here makes the build throw IllegalStateException.
 */
package com.google.android.datatransport.runtime.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ui.PriorityConfigImpl;
import app.ui.PriorityLevel;
import app.ui.SchedulePolicy;
import app.ui.SchedulerConfigImpl;
import app.ui.TimeSource;

/** Module to provide the configuration of the scheduling logic. */
public abstract class SchedulingConfigModule {
  /**
   * Needs a non-null clock. A null clock throws NullPointerException, but only after all three
   * configs have been built.
   */
  public static SchedulePolicy IconCompatParcelizer(TimeSource clock) {
    SchedulePolicy.Builder builder = new SchedulePolicy.Builder();

    PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
    PriorityConfigImpl.Builder defaultConfig = new PriorityConfigImpl.Builder();
    Set<SchedulePolicy.Flag> defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultConfig.flags = defaultFlags;
    SchedulePolicy.PriorityConfig defaultValue =
        defaultConfig.setDelay(30000L).applyDefaults().build();
    builder.configs.put(defaultPriority, defaultValue);

    PriorityLevel highestPriority = PriorityLevel.HIGHEST;
    PriorityConfigImpl.Builder highestConfig = new PriorityConfigImpl.Builder();
    Set<SchedulePolicy.Flag> highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestConfig.flags = highestFlags;
    SchedulePolicy.PriorityConfig highestValue =
        highestConfig.setDelay(1000L).applyDefaults().build();
    builder.configs.put(highestPriority, highestValue);

    PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
    PriorityConfigImpl.Builder veryLowConfig = new PriorityConfigImpl.Builder();
    Set<SchedulePolicy.Flag> veryLowFlags = Collections.emptySet();
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowConfig.flags = veryLowFlags;
    // VERY_LOW's delay of 86400000 is 86400 times HIGHEST's 1000 and 2880 times DEFAULT's 30000.
    SchedulePolicy.PriorityConfig.Builder veryLowBuilder =
        veryLowConfig.setDelay(86400000L).applyDefaults();
    SchedulePolicy.Flag[] requiredFlags = {
      SchedulePolicy.Flag.NETWORK_UNMETERED, SchedulePolicy.Flag.DEVICE_IDLE
    };
    // setFlags runs after applyDefaults, so the final set is exactly NETWORK_UNMETERED and
    // DEVICE_IDLE and does not keep the empty set assigned above. The set is wrapped as
    // unmodifiable.
    SchedulePolicy.PriorityConfig veryLowValue =
        veryLowBuilder
            .setFlags(Collections.unmodifiableSet(new HashSet<>(Arrays.asList(requiredFlags))))
            .build();
    builder.configs.put(veryLowPriority, veryLowValue);

    builder.clock = clock;
    if (builder.clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // The map is keyed by enum value, so a second put for the same level overwrites the first and
    // does not add to the count. With three keys, any PriorityLevel beyond three values makes this
    // throw.
    if (builder.configs.keySet().size() < PriorityLevel.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    Map<PriorityLevel, SchedulePolicy.PriorityConfig> configs = builder.configs;
    // The built config keeps the old map and the builder gets a fresh one, so later puts on the
    // builder cannot change the returned config.
    builder.configs = new HashMap<>();
    TimeSource builtClock = builder.clock;
    return new SchedulerConfigImpl(builtClock, configs);
  }
}
