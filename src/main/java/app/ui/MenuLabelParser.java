package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads one entry of "menuitemlabels": its code, name and images. */
public final class MenuLabelParser {
    public static final Companion Companion = new Companion();

    private MenuLabelParser() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A null object gives null; absent keys leave the fields null. */
        public ImageGroup parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            ImageGroup label = new ImageGroup();
            label.code = json.has("code") ? json.optString("code") : null;
            label.name = json.has("name") ? json.optString("name") : null;
            JSONArray images = json.optJSONArray("images");
            if (images != null) {
                label.images = new ArrayList<>();
                for (int i = 0; i < images.length(); i++) {
                    JSONObject image = images.optJSONObject(i);
                    if (image == null) {
                        continue;
                    }
                    ImageInfo info = new ImageInfo();
                    info.isDefault = image.optBoolean("isdefault");
                    info.description = image.has("description") ? image.optString("description") : null;
                    info.filename = image.has("filename") ? image.optString("filename") : null;
                    info.groupName = image.has("groupName") ? image.optString("groupName") : null;
                    info.url = image.has("url") ? image.optString("url") : null;
                    label.images.add(info);
                }
            }
            return label;
        }
    }
}
