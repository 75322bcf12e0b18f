/*
 * Accumulates per-index state from TrackUpdate events and turns it into a ResultProto.Result. The
 * first constructor starts empty and marked initial. The second starts from a previous state's bit
 * sets, timestamps and one sample per index. applyUpdate mutates the shared bit sets and maps, and
 * build reads them, sorting the stored sample lists in place. Unless both the feature gate and
 * this key's CLEAR_SAMPLES flag are on, build stitches the previous state's last sample per index
 * into the new sample lists.
 */
package app.ui;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Collects per-index bits, latest timestamps and sample times and builds them into a result. */
final class TrackState {
    /**
     * Consulted with key for the CLEAR_SAMPLES flag, in applyUpdate and in build.
     */
    private final ConfigProvider config;

    private java.lang.String key;
    private boolean initial;

    BitSet enabledBits;
    private BitSet visibleBits;
    /**
     * Holds only the largest timestamp seen per index, while sampleTimes keeps every sample time.
     */
    private Map<Integer, Long> timestamps;
    private Map<Integer, List<Long>> sampleTimes;

    /**
     * Previous state from the second constructor, or null for the first. It is copied into the
     * result as its previous state and supplies the stitched sample times.
     */
    private ResultProto.State mediaItem;

    TrackState(final ConfigProvider config, final java.lang.String key){
        this.config=config;
        this.key=key;
        this.initial=true;
        enabledBits=new BitSet();
        visibleBits=new BitSet();
        timestamps = new CompactMap();
        sampleTimes = new CompactMap();
    }

    TrackState(final ConfigProvider config, final java.lang.String key, final ResultProto.State mediaItem, final BitSet enabled, final BitSet visible, final Map<Integer, Long> timestamps,
               final Map<Integer, Long> samples){
        this.config=config;
        this.key=key;
        this.enabledBits=enabled;
        this.visibleBits=visible;
        this.timestamps=timestamps;
        // Each previous sample becomes a one-element mutable list, so later updates can append to
        // it.
        this.sampleTimes = new CompactMap();
        if (samples!=null){
            Iterator<Integer> iter = samples.keySet().iterator();
            while (iter.hasNext()){
                List<Long> sample = new ArrayList<Long>();
                Integer id = iter.next();
                sample.add(samples.get(id));
                sampleTimes.put(id,sample);
            }
        }
        this.initial=false;
        this.mediaItem=mediaItem;
    }

    /** Applies an update to the bits, timestamp and sample times at the update's index. */
    final void applyUpdate(final TrackUpdate updateEvent){
        int idx = updateEvent.getIndex();
        // Null update fields mean "leave unchanged"; only non-null ones overwrite the stored bit.
        if (updateEvent.visible!=null) {
            visibleBits.set(idx,updateEvent.visible);
        }
        if (updateEvent.enabled!=null) {
            enabledBits.set(idx,updateEvent.enabled);
        }

        if (updateEvent.timestamp!=null){
            Long t = timestamps.get(idx);
            // Integer division drops the remainder, e.g. 1,234,567 becomes 1,234. Only a strictly
            // larger value replaces the stored one, so late or duplicate updates keep the maximum.
            long newT = updateEvent.timestamp / 1000l;
            if (t==null || newT > t){
                timestamps.put(idx, newT);
            }
        }

        if (updateEvent.sampleTime!=null) {
            List<Long> times = sampleTimes.get(idx);
            if (times==null){
                times = new ArrayList<Long>();
                sampleTimes.put(idx,times);
            }
            // The list is cleared before the add only when all three of these hold: the gate, this
            // key's CLEAR_SAMPLES flag and the update's reset request. Otherwise times accumulate,
            // duplicates included.
            if (FeatureGate.isEnabled()
                    && config.getConfig().isEnabled(key, ConfigFlags.CLEAR_SAMPLES)
                    && updateEvent.shouldReset()) {
                times.clear();
            }
            times.add(updateEvent.sampleTime / 1000l);
        }

    }

    /** Creates a {@code ResultProto.Result}, merging in the previous state's last sample times when allowed. */
    final ResultProto.Result build(int min, List<Integer> dropNames){
        ResultProto.Result.Builder builder = ResultProto.Result.newBuilder();

        builder.setIndex(min);
        builder.setInitial(initial);

        if (mediaItem!=null) {
            builder.setPreviousState(mediaItem);
        }

        ResultProto.State.Builder item = ResultProto.State.newBuilder().setEnabledBits(BitSetUtils.toLongList(enabledBits)).setVisibleBits(BitSetUtils.toLongList(visibleBits));

        List<ResultProto.Timestamp> changeList=null;
        if (timestamps!=null){
            changeList = new ArrayList<ResultProto.Timestamp>(timestamps.size());
            Iterator<Integer> iter = timestamps.keySet().iterator();
            while (iter.hasNext()){
                int idx = iter.next();
                changeList.add((ResultProto.Timestamp) ResultProto.Timestamp.newBuilder()
                        .setIndex(idx)
                        .setTimestamp(timestamps.get(idx))
                        .build()
                );
            }
        }
        item.setTimestamps(changeList);

        List<ResultProto.SampleTimes> sampleList=null;
        if (sampleTimes==null){
            sampleList = Collections.emptyList();
        } else {
            sampleList = new ArrayList<ResultProto.SampleTimes>(sampleTimes.size());
            Iterator<Integer> iter = sampleTimes.keySet().iterator();
            while (iter.hasNext()){
                Integer id = iter.next();
                ResultProto.SampleTimes.Builder t = ResultProto.SampleTimes.newBuilder().setIndex(id);
                List<Long> times = sampleTimes.get(id);
                if (times!=null){
                    // Sorting is in place, so the stored lists stay sorted after build returns.
                    Collections.sort(times);
                    t.addAllTimes(times);
                }
                sampleList.add((ResultProto.SampleTimes) t.build());
            }
        }

        // Carries the previous state's last sample time over into the matching entries.
        if ((!FeatureGate.isEnabled()
                || !config.getConfig().isEnabled(key, ConfigFlags.CLEAR_SAMPLES))
                && builder.hasPreviousState()) {
            // Reached only when a previous state exists and clearing samples is not active for
            // this key.
            List<ResultProto.SampleTimes> samples = builder.getPreviousState().getSampleTimesList();
            if (samples.isEmpty()){
                //Nothing to do
            } else{
                // Copied into a new ArrayList so set and add below work even if sampleList was the
                // immutable empty list.
                sampleList = new ArrayList<ResultProto.SampleTimes>(sampleList);
                Map<Integer, Long> ends = new CompactMap();
                for (ResultProto.SampleTimes s : samples) {
                    // Only the last time of each indexed, non-empty previous entry is kept. A
                    // later entry with the same index overwrites an earlier one.
                    if (s.hasIndex() && s.getTimesCount() > 0) {
                        int id = s.getIndex();
                        long end = s.getTimes(s.getTimesCount()-1);
                        ends.put(id, end);
                    }
                }

                for (int i=0; i<sampleList.size(); i++){
                    ResultProto.SampleTimes s = sampleList.get(i);
                    // Removing each match leaves in ends only the indexes that have no current
                    // entry.
                    Long end = ends.remove(s.hasIndex() ? s.getIndex() : null);
                    if (end==null){
                        //Nothing to change
                    } else if (dropNames!=null && dropNames.contains(s.getIndex())){
                        //No merging
                    } else {
                        // Indexes listed in dropNames keep their current times untouched. Example:
                        // previous end 5 with current times [7, 9] gives [5, 7, 9]; with current
                        // [3, 9], 5 is not below 3, so the list stays [3, 9].
                        List<Long> stitched = new ArrayList<Long>();
                        if (end<s.getTimes(0)){
                            stitched.add(end);
                        }
                        stitched.addAll(s.getTimesList());
                        sampleList.set(i, (ResultProto.SampleTimes) ((ResultProto.SampleTimes.Builder) s.toBuilder()).clearTimes().addAllTimes(stitched).build());
                    }
                }

                // Indexes present only in the previous state get a new entry holding just that
                // last time, appended after the current entries.
                Iterator<Integer> iter = ends.keySet().iterator();
                while (iter.hasNext()){
                    int idx = iter.next();
                    ResultProto.SampleTimes ms = (ResultProto.SampleTimes) ResultProto.SampleTimes.newBuilder().setIndex(idx).addTimes(ends.get(idx)).build();
                    sampleList.add(ms);
                }
            }
        }

        item.setSampleTimes(sampleList);
        builder.setCurrentState(item);
        return (ResultProto.Result) builder.build();
    }

}
