package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

/**
 * Parcelable wrapper around a {@link Bundle}; iterating it yields the bundle's keys.
 *
 */
public final class BundleWrapper extends BaseParcelable implements Iterable<String> {
	/**
	 * 被包装的 Bundle
	 */
	private final Bundle bundle;

	BundleWrapper(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int headerStartPosition = ParcelWriter.beginObject(dest);
		// A copy of the bundle is written as field 2, so the parcel never shares the wrapped
		// instance.
		ParcelWriter.writeBundle(dest, 2, toBundle(), false);
		ParcelWriter.finishObject(dest, headerStartPosition);
	}

	final Object getObject(String key) {
		return bundle.get(key);
	}

	/**
	 * Bundle returns 0 for a missing key, so these boxed results are never null.
	 */
	final Long getLong(String key) {
		return bundle.getLong(key);
	}

	final Double getDouble(String key) {
		return bundle.getDouble(key);
	}

	final String getString(String key) {
		return bundle.getString(key);
	}

	/**
	 * Returns the number of entries in this Bundle.
	 */
	public final int size() {
		return bundle.size();
	}

	/**
	 * Returns the string representation of this Bundle.
	 */
	@Override
	public final String toString() {
		return bundle.toString();
	}

	/**
	 * Returns a shallow copy, so changes to it do not reach this wrapper.
	 */
	public final Bundle toBundle() {
		return new Bundle(bundle);
	}

	@Override
	public final Iterator<String> iterator() {
		return new BundleKeyIterator(this);
	}

	/**
	 * Hands out the wrapped instance itself, so changes made through it are visible to this
	 * wrapper.
	 */
	static Bundle unwrap(BundleWrapper bundleWrapper) {
		return bundleWrapper.bundle;
	}

	public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();
}
