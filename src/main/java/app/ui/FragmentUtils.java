/*
 * Nests several independent helpers used around fragment hosting. PreDrawRunner runs a task once,
 * just before a view's next draw, and then unregisters itself. ShareInternalUtility acts as a
 * layout inflater factory that turns fragment tags into fragment views, and it also builds share
 * bundles from share content. FragmentStore keeps a manager's ordered list of added fragments and
 * a map of active fragment records keyed by each fragment's who string, and it saves, restores,
 * searches and dumps them. Styleable holds a styled-attribute id array with position constants,
 * and SavedState wraps one state holder.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class FragmentUtils
{
    public int primaryValue;
    public int secondaryValue;

    /**
     * Registered as both a pre-draw listener and an attach-state listener on one view, so the
     * action runs at most once, on the view's next pre-draw, and is dropped if the view detaches
     * first.
     */
    public static final class PreDrawRunner implements OnPreDrawListener, OnAttachStateChangeListener
    {
        private Runnable action;
        private View     view;
        /**
         * Holds the observer seen when the runner was built or when the view last attached; it can
         * be dead after the view moves to another window, which remove() checks.
         */
        private ViewTreeObserver observer;

        private PreDrawRunner(View view, Runnable action)
        {
            this.view   = view;
            observer    = view.getViewTreeObserver();
            this.action = action;
        }

        /**
         * Registers a new runner on both listener lists of the view and returns it; a null view is
         * rejected here, but a null action is not checked and would only fail when the pre-draw
         * fires.
         */
        public static FragmentUtils.PreDrawRunner attach(View view, Runnable action)
        {
            if (view == null) {
                throw new NullPointerException("view == null");
            }

            FragmentUtils.PreDrawRunner runner = new FragmentUtils.PreDrawRunner(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(runner);
            view.addOnAttachStateChangeListener(runner);
            return runner;
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public final boolean onPreDraw()
        {
            // Unregisters before running the action, so the action cannot fire a second time even
            // if it invalidates the view; returning true lets the current draw go ahead.
            remove();
            action.run();
            return true;
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public final void onViewAttachedToWindow(View view)
        {
            // Re-reads the observer because attaching to a window can give the view a different
            // tree observer, which would leave the stored one dead.
            observer = view.getViewTreeObserver();
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public final void onViewDetachedFromWindow(View view)
        {
            // Detaching removes both listeners without running the action, so a view that detaches
            // before drawing never runs it.
            remove();
        }

        private void remove()
        {
            // Removing a listener from a dead observer throws, so in that case the view's current
            // observer is used instead; the attach listener is removed either way.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            view.removeOnAttachStateChangeListener(this);
        }

        public PreDrawRunner() {}
    }

    /**
     * Pairs one state holder with a class-wide tag; the tag is volatile, so a write from one
     * thread is seen by reads on other threads.
     */
    public static final class SavedState
    {
        public static volatile String tag;

        public StateHolder<?> holder;

        public SavedState(StateHolder<?> holder) {
            this.holder = holder;
        }

        public SavedState() {}
    }

    /**
     * Serves as the inflater factory for one fragment manager; the static share-bundle builders
     * below do not use that manager.
     */
    public static final class ShareInternalUtility implements LayoutInflater.Factory2
    {
        private FragmentManagerImpl fragmentManager;

        public ShareInternalUtility(FragmentManagerImpl fragmentManager)
        {
            this.fragmentManager = fragmentManager;
        }

        // Creates the views for <fragment> tags and FragmentContainerView elements of an inflated layout
        @Override // android.view.LayoutInflater.Factory2
        public final View onCreateView(View parent, String name, Context context, AttributeSet attrs)
        {
            // A FragmentContainerView element is built directly with this factory's manager; any
            // name other than the fragment tag returns null, so the inflater falls back to its
            // default view creation.
            if (androidx.fragment.app.FragmentContainerView.class.getName().equals(name)) {
                return new androidx.fragment.app.FragmentContainerView(context, attrs, fragmentManager);
            }
            boolean isFragmentTag = "fragment".equals(name);
            Fragment fragment = null;
            if (!isFragmentTag) {
                return null;
            }
            // The plain class attribute takes precedence over the styled name attribute; the id
            // defaults to -1 and the tag to null when absent, and the typed array is recycled once
            // all three are read.
            String className = attrs.getAttributeValue(null, "class");
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.FragmentTag.ATTRS);
            if (className == null) {
                className = array.getString(StyleableRes.FragmentTag.NAME);
            }
            int id = array.getResourceId(StyleableRes.FragmentTag.ID, -1);
            String tag = array.getString(StyleableRes.FragmentTag.TAG);
            array.recycle();
            // A missing class name, or one the fragment factory does not accept as a fragment
            // class, returns null and leaves the tag to the inflater.
            if (className != null && FragmentFactory.isFragmentClass(context.getClassLoader(), className))
            {
                int containerId;
                // With no parent the container id is 0 rather than -1, so the identity check below
                // can only fail for a parent whose id is -1.
                if (parent != null) {
                    containerId = parent.getId();
                } else {
                    containerId = 0;
                }
                if (containerId == -1 && id == -1 && tag == null)
                {
                    StringBuilder builder = new StringBuilder();
                    builder.append(attrs.getPositionDescription())
                            .append(": Must specify unique android:id, android:tag, or have a parent with an id for ")
                            .append(className);
                    throw new IllegalArgumentException(builder.toString());
                }
                // Looks up an existing fragment by id, then by tag, then by container id, and
                // stops at the first hit; for example, an id of -1, a tag "map" and a parent id of
                // 0x7f01 skip the id lookup, try the tag, and try 0x7f01 only if the tag finds
                // nothing.
                if (id != -1) {
                    fragment = fragmentManager.findFragmentById(id);
                }
                if (fragment == null && tag != null) {
                    fragment = fragmentManager.findFragmentByTag(tag);
                }
                if (fragment == null && containerId != -1) {
                    fragment = fragmentManager.findFragmentById(containerId);
                }
                FragmentManagerImpl.trace(2);
                // A new fragment is made by the manager's factory, marked as coming from and
                // living in this layout, bound to the manager and its host, given the inflated
                // attributes, added, and moved to the manager's current state.
                if (fragment == null)
                {
                    fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
                    fragment.fromLayout = true;
                    // An id of 0 falls back to the container id; any other value, including -1, is
                    // kept as the fragment id.
                    fragment.fragmentId = id != 0 ? id : containerId;
                    fragment.containerId = containerId;
                    fragment.tag = tag;
                    fragment.inLayout = true;
                    fragment.fragmentManager = fragmentManager;
                    fragment.host = fragmentManager.host;
                    fragment.onInflate(fragmentManager.host.context, attrs, fragment.savedFragmentState);
                    fragmentManager.addFragment(fragment);
                    fragmentManager.moveToState(fragment, fragmentManager.curState);
                } else {
                    // An existing fragment that is already placed by a layout means two tags
                    // resolved to the same fragment; this is reported with the id, tag and parent
                    // id in hex.
                    if (fragment.inLayout)
                    {
                        StringBuilder builder = new StringBuilder();
                        builder.append(attrs.getPositionDescription())
                                .append(": Duplicate id 0x").append(Integer.toHexString(id))
                                .append(", tag ").append(tag)
                                .append(", or parent id 0x").append(Integer.toHexString(containerId))
                                .append(" with another fragment for ").append(className);
                        throw new IllegalArgumentException(builder.toString());
                    }
                    // A fragment that was found but is not yet in a layout is claimed for this
                    // tag, rebound to the host and re-inflated with the current attributes.
                    fragment.inLayout = true;
                    fragment.host = fragmentManager.host;
                    fragment.onInflate(fragmentManager.host.context, attrs, fragment.savedFragmentState);
                }
                // While the manager is at state 0 or below, a fragment created from the layout is
                // still driven to state 1; otherwise the fragment follows the manager's current
                // state. Either way it must end up with a view, or inflation fails.
                if (fragmentManager.curState <= 0 && fragment.fromLayout) {
                    fragmentManager.moveToState(fragment, 1);
                } else {
                    fragmentManager.moveToState(fragment, fragmentManager.curState);
                }
                if (fragment.view == null)
                {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragment ").append(className).append(" did not create a view.");
                    throw new IllegalStateException(builder.toString());
                }
                // The view takes the tag's id unless that id is 0, and takes the tag only when the
                // view has none, so a tag the fragment set itself is kept.
                if (id != 0) {
                    fragment.view.setId(id);
                }
                if (fragment.view.getTag() == null) {
                    fragment.view.setTag(tag);
                }
                return fragment.view;
            }
            return null;
        }

        @Override // android.view.LayoutInflater.Factory
        public final View onCreateView(String name, Context context, AttributeSet attrs)
        {
            // This form has no parent, so the container id becomes 0 in the method above.
            return onCreateView(null, name, context, attrs);
        }

        public ShareInternalUtility() {}

        /**
         * Both arguments are required. Link content adds title, description and image URL; photo
         * content adds the photo URLs resolved for this call id; open-graph content adds the
         * preview property, the action type and the action JSON. Each optional string is stored
         * only when it is non-empty.
         */
        public static Bundle createShareBundle(UUID callId, ShareContent shareContent)
        {
            // Stays null for any content type that no branch fills, and that null is what gets
            // returned.
            Bundle result = null;
            Preconditions.checkNotNull(shareContent, "shareContent");
            Preconditions.checkNotNull(callId, "callId");
            if (shareContent instanceof ShareLinkContent)
            {
                ShareLinkContent linkContent = (ShareLinkContent) shareContent;
                result = ShareInternalUtility.createBaseBundle(linkContent, false);
                String title = linkContent.title;
                if (title != null && title.length() != 0)
                    result.putString("com.facebook.platform.extra.TITLE", title);
                String description = linkContent.description;
                if (description != null && description.length() != 0)
                    result.putString("com.facebook.platform.extra.DESCRIPTION", description);
                Uri imageUri = linkContent.imageUrl;
                if (imageUri != null)
                {
                    String uriString = imageUri.toString();
                    if (uriString != null && uriString.length() != 0)
                        result.putString("com.facebook.platform.extra.IMAGE", uriString);
                }
            } else {
                if (shareContent instanceof SharePhotoContent)
                {
                    SharePhotoContent photoContent = (SharePhotoContent) shareContent;
                    List<String> imageStates = ShareUtility.getPhotoUrls(photoContent, callId);
                    result = ShareInternalUtility.createBaseBundle(photoContent, false);
                    result.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList<>(imageStates));
                } else {
                    if (shareContent instanceof ShareVideoContent) {
                    } else if (shareContent instanceof ShareOpenGraphContent) {
                        ShareOpenGraphContent openGraphContent = (ShareOpenGraphContent) shareContent;
                        try
                        {
                            // The action JSON is built before the bundle, so a JSONException
                            // leaves no partial bundle and is rethrown as a ShareException
                            // carrying the original message.
                            JSONObject ogJSON = ShareUtility.getActionJson(callId, openGraphContent);
                            result = ShareInternalUtility.createBaseBundle(openGraphContent, false);
                            String previewPropertyName = openGraphContent.previewPropertyName;
                            if (previewPropertyName != null && previewPropertyName.length() != 0)
                                result.putString("com.facebook.platform.extra.PREVIEW_PROPERTY_NAME", previewPropertyName);
                            // The action type is read from the og:type entry of the action's
                            // bundle, so an action without that entry gets no action-type key.
                            String actionName = openGraphContent.action.bundle.getString("og:type");
                            if (actionName != null && actionName.length() != 0)
                                result.putString("com.facebook.platform.extra.ACTION_TYPE", actionName);
                            String actionString = ogJSON.toString();
                            if (actionString != null && actionString.length() != 0)
                                result.putString("com.facebook.platform.extra.ACTION", actionString);
                            return result;
                        }
                        catch (JSONException ex)
                        {
                            StringBuilder builder = new StringBuilder();
                            builder.append("Unable to create a JSON Object from the provided ShareOpenGraphContent: ")
                                    .append(ex.getMessage());
                            throw new ShareException(builder.toString());
                        }
                    }
                }
            }
            return result;
        }

        /**
         * Fills the keys shared by every content type: link, place and ref when non-empty, people
         * ids when present, and a data-failures-fatal flag that is always set to false.
         */
        private static Bundle createBaseBundle(ShareContent contentBase, boolean isOgShare)
        {
            Bundle bundle = new Bundle();

            Uri link = contentBase.contentUrl;
            if (link != null)
            {
                String website = link.toString();
                if (website != null && website.length() != 0)
                    bundle.putString("com.facebook.platform.extra.LINK", website);
            }
            String place = contentBase.placeId;
            if (place != null && place.length() != 0)
                bundle.putString("com.facebook.platform.extra.PLACE", place);
            String ref = contentBase.ref;
            if (ref != null && ref.length() != 0)
                bundle.putString("com.facebook.platform.extra.REF", ref);
            bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false);
            // People ids are copied into an ArrayList because Bundle stores string lists only as
            // ArrayList; an empty collection adds no key.
            Collection<String> friends = contentBase.peopleIds;
            if (friends != null && friends.size() != 0)
                bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(friends));
            return bundle;
        }
    }

    /**
     * Attribute ids passed to obtainStyledAttributes, with constants that are positions in this
     * array; a TypedArray returns values in the order of the requested ids, so each constant must
     * match the position of its entry.
     */
    public static final class Styleable
    {
        public static final int[] FRAGMENT_ATTRS = new int[] {  16843071,
                16843072,
                2130968691,
                2130968692,
                2130968693,
                2130968694,
                2130968695,
                2130968696,
                2130968775,
                2130968776,
                2130968777,
                2130968778,
                2130968779 };

        /**
         * The positions run from 0 to 12, one for each of the thirteen entries of FRAGMENT_ATTRS.
         */
        public static final int ATTR_NAME  = 0;
        public static final int ATTR_ID    = 2;
        public static final int ATTR_1     = 1;
        public static final int ATTR_CLASS = 6;
        public static final int ATTR_TAG   = 8;
        public static final int ATTR_3     = 3;
        public static final int ATTR_4     = 4;
        public static final int ATTR_5     = 5;
        public static final int ATTR_7     = 7;
        public static final int ATTR_9     = 9;
        public static final int ATTR_10    = 10;
        public static final int ATTR_11    = 11;
        public static final int ATTR_12    = 12;
    }

    /**
     * Holds one manager's fragments in two forms: added is the ordered list of added fragments,
     * locked on itself for adds, copies and saves, and active maps each fragment's who string to
     * its record, where a record may be null.
     */
    public static final class FragmentStore
    {
        public final ArrayList<Fragment> added = new ArrayList<>();
        public final HashMap<String, FragmentRecord> active = new HashMap<>();

        /**
         * Duplicates are rejected by equality before the lock is taken; on success the fragment is
         * appended at the end, which sets its order for container lookups and saving, and is
         * flagged as added.
         */
        public final void addFragment(Fragment f)
        {
            if (added.contains(f)) {
                StringBuilder builder = new StringBuilder();
                builder.append("Fragment already added: ").append(f);
                throw new IllegalStateException(builder.toString());
            }
            synchronized (added) {
                added.add(f);
            }
            f.added = true;
        }

        /**
         * Records of added fragments are updated first and then every active record, so a record
         * in both places is set twice to the same value; an added fragment with no record is
         * skipped.
         */
        public final void moveToState(int newState)
        {
            FragmentRecord record;
            for (Fragment fragment : added)
            {
                record = active.get(fragment.who);
                if (record != null)
                    record.fragmentManagerState = newState;
            }

            Iterator<FragmentRecord> it = active.values().iterator();
            while (it.hasNext()) {
                record = it.next();
                if (record != null)
                    record.fragmentManagerState = newState;
            }
        }

        /**
         * Prints the active records first, each fragment followed by its own dump indented four
         * more spaces, with null records printed as null; then the added fragments with their list
         * index, such as #0 for the first. A section is left out when its collection is empty.
         */
        public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
        {
            Fragment fragment;
            FragmentRecord record;
            String innerPrefix = new StringBuilder().append(prefix).append("    ").toString();
            if (!active.isEmpty())
            {
                writer.print(prefix);
                writer.println("Active Fragments:");
                Iterator<FragmentRecord> it = active.values().iterator();
                while (it.hasNext()) {
                    writer.print(prefix);
                    record = it.next();
                    if (record == null) {
                        writer.println("null");
                    } else {
                        fragment = record.fragment;
                        writer.println(fragment);
                        fragment.dump(innerPrefix, fd, writer, args);
                    }
                }
            }
            int listCount = added.size();
            if (listCount > 0) {
                writer.print(prefix);
                writer.println("Added Fragments:");
                for (int index = 0; index < listCount; index++) {
                    fragment = added.get(index);
                    writer.print(prefix);
                    writer.print("  #");
                    writer.print(index);
                    writer.print(": ");
                    writer.println(fragment.toString());
                }
            }
        }

        /**
         * Delegates the search to each non-null active fragment in map order and returns the first
         * non-null answer, or null when none answers.
         */
        public final Fragment findFragmentByWho(String who)
        {
            Fragment found;
            Iterator<FragmentRecord> it = active.values().iterator();
            FragmentRecord record;
            while (it.hasNext())
            {
                record = it.next();
                if (record != null) {
                    found = record.fragment.findFragmentByWho(who);
                    if (found != null)
                        return found;
                }
            }
            return null;
        }

        /**
         * Walks added backward from just before start to find the nearest earlier fragment in the
         * same container that has a view. For added [A, B, C] with start C, B in another container
         * and A in C's container with a view, A is returned. A start with no container or view
         * gives null, as does one not in added (indexOf gives -1, so the loop starts at -2).
         */
        public final Fragment findFragmentBeforeInContainer(Fragment start)
        {
            Fragment fragment;
            ViewGroup container = start.container;
            View view = start.view;
            if (container != null && view != null) {
                for (int i = added.indexOf(start) - 1; i >= 0; i--) {
                    fragment = added.get(i);
                    if (fragment.container == container && fragment.view != null) {
                        return fragment;
                    }
                }
            }
            return null;
        }

        /**
         * Null records become null entries, so the list size equals the number of map entries; the
         * order follows the map's iteration.
         */
        public final List<Fragment> getActiveFragments()
        {
            ArrayList<Fragment> activeFragments = new ArrayList<>();
            for (FragmentRecord record : active.values()) {
                if (record != null)
                    activeFragments.add(record.fragment);
                else
                    activeFragments.add(null);
            }
            return activeFragments;
        }

        /**
         * An empty list gives a shared immutable list; otherwise the result is a snapshot taken
         * under the lock, so later changes to added do not show in it.
         */
        public final List<Fragment> getAddedFragments()
        {
            if (added.isEmpty())
                return Collections.emptyList();

            synchronized (added) {
                return new ArrayList<>(added);
            }
        }

        /**
         * Clears added and rebuilds it in the given order from the active records, so the active
         * map must be restored first. A who with no record throws, a repeated who throws from
         * addFragment, and a null list leaves added empty.
         */
        public final void restoreAddedFragments(List<String> fragments)
        {
            added.clear();
            if (fragments != null)
            {
                for (String who : fragments)
                {
                    FragmentRecord fragmentRecord = active.get(who);
                    Fragment fragment = fragmentRecord != null ? fragmentRecord.fragment : null;
                    if (fragment == null)
                    {
                        StringBuilder builder = new StringBuilder();
                        builder.append("No instantiated fragment for (").append(who).append(")");
                        throw new IllegalStateException(builder.toString());
                    }
                    FragmentManagerImpl.trace(2);
                    addFragment(fragment);
                }
            }
        }

        public final ArrayList<FragmentState> saveActiveFragments()
        {
            // Builds one FragmentState for each non-null record, so the list can be shorter than
            // the number of map entries.
            ArrayList<FragmentState> savedState = new ArrayList<>(active.size());
            for (FragmentRecord record : active.values())
            {
                if (record != null)
                {
                    FragmentState fragmentState = new FragmentState(record.fragment);
                    Bundle savedFragmentState = null;
                    // A fresh state is saved only when the fragment's state is past initializing
                    // (at least 0) and the FragmentState has no state yet. Otherwise the fragment's
                    // own saved state is reused.
                    if (record.fragment.state >= 0 && fragmentState.savedFragmentState == null)
                    {
                        savedFragmentState = record.saveState();
                        fragmentState.savedFragmentState = savedFragmentState;
                        // A target fragment is saved by its who string under the target-state key,
                        // and a bundle is created when the record saved none; a request code of 0
                        // is not written.
                        if (record.fragment.targetWho != null)
                        {
                            if (fragmentState.savedFragmentState == null)
                                fragmentState.savedFragmentState = new Bundle();

                            fragmentState.savedFragmentState.putString("android:target_state", record.fragment.targetWho);
                            if (record.fragment.targetRequestCode != 0)
                                fragmentState.savedFragmentState.putInt("android:target_req_state", record.fragment.targetRequestCode);
                        }
                    } else {
                        fragmentState.savedFragmentState = record.fragment.savedFragmentState;
                    }
                    savedState.add(fragmentState);
                    FragmentManagerImpl.trace(2);
                }
            }
            return savedState;
        }

        /**
         * Returns the who strings of the added fragments in list order, read under the lock, or
         * null rather than an empty list when nothing is added; restoreAddedFragments accepts that
         * null and ends with an empty list.
         */
        public final ArrayList<String> saveAddedFragments()
        {
            synchronized (added)
            {
                if (!added.isEmpty())
                {
                    ArrayList<String> savedState = new ArrayList<>(added.size());
                    for (Fragment fragment : added)
                    {
                        savedState.add(fragment.who);
                        FragmentManagerImpl.trace(2);
                    }
                    return savedState;
                }

            }
            return null;
        }
    }
}
