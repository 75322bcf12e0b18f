/*
 * Wraps a remote IBinder as a platform Messenger on API 21 and above, or as a MessengerProxy below
 * that; the constructor sets exactly one of the two. equals, hashCode and writeToParcel each
 * resolve whichever field is set to its binder. Wrappers therefore compare and hash by the binder
 * they carry, and only that binder is written to a Parcel. The nested class loader answers
 * requests for the MessengerCompat class name with this class.
 */
package app.ui;

import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Messenger 的封装类，可通过 Parcel 传递 Binder 句柄
 * 适配机制：
 * - Android 5.0 (API 21) 及以上: 使用官方 android.os.Messenger 
 * - Android 5.0 以下: 使用兼容实现 MessengerProxy 
 */
public class MessengerWrapper implements Parcelable {

    /**
     * Android5.0 (API 21) 之后可以直接使用 Messenger 的时候用
     */
    public Messenger messenger;

    /**
     * 兼容 Android 5.0 之前使用
     */
    public MessengerInterface messengerInterface;

    /**
     * 唯一构造函数，接收一个来自对端的 IBinder 标识符 
     * @param target Android 系统通过 Binder 驱动传递的句柄 
     */
    public MessengerWrapper(IBinder target) {
        // 版本检测逻辑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 高版本直接初始化系统 Messenger 
            messenger = new Messenger(target);
        } else {
            // 低版本初始化代理对象
            messengerInterface = new MessengerProxy(target);
        }
    }
  
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An argument that is not a MessengerWrapper fails the cast below, and the catch turns
        // that into false.
        try {
            IBinder binder;
            if (messenger != null) {
                binder = this.messenger.getBinder();
            } else {
                binder = this.messengerInterface.asBinder();
            }
            IBinder otherBinder;
            MessengerWrapper otherWrapper = (MessengerWrapper) obj;
            if (otherWrapper.messenger != null) {
                otherBinder = otherWrapper.messenger.getBinder();
            } else {
                otherBinder = otherWrapper.messengerInterface.asBinder();
            }
            // Compares binders, not fields, so one side may use Messenger and the other the proxy.
            return binder.equals(otherBinder);
        } catch (ClassCastException exception) {
            return false;
        }
    }
  
    @Override
    public int hashCode() {
        IBinder binder;
        if (messenger != null) {
            binder = messenger.getBinder();
        } else {
            binder = messengerInterface.asBinder();
        }
        return binder.hashCode();
    }
  
    @Override
    public int describeContents() {
        return 0;
    }
  
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the binder goes into the Parcel, so which of the two fields was set is not
        // recorded.
        if (messenger != null) {
            out.writeStrongBinder(messenger.getBinder());
        } else {
            out.writeStrongBinder(messengerInterface.asBinder());
        }
    }

    // 将 com.google.android.gms.iid.MessengerCompat 的加载重定向到 MessengerWrapper
    public static final class MessengerClassLoader extends ClassLoader {
        @Override
        protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Only this exact name is redirected, after a static FirebaseInstanceId call. Every
			// other name falls through to the parent loader's normal lookup.
			if ("com.google.android.gms.iid.MessengerCompat".equals(name)) {
				com.google.firebase.iid.FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver();
				return MessengerWrapper.class;
			}
			return super.loadClass(name, resolve);
        }
    }

    // Parcelable 的 CREATOR
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new MessengerWrapperCreator();
}
