package app.ui;

import java.util.List;

/**
 * The sections list and each section's items list are null until assigned.
 */
public class Catalog implements java.io.Serializable {

    // Fields that the generated JSON adapters read and write.
    public String text308;
    public String text724;
    public static class Section {
        // Fields that the generated JSON adapters read and write.
        public java.lang.String firstValue;
        public java.lang.String secondValue;
        public java.lang.String thirdValue;
        public java.lang.String id;
        public java.lang.String name;
        public java.lang.String description;
        public List<Item> items;
    }

    public static class Item {
        // Fields that the generated JSON adapters read and write.
        public java.lang.String firstValue;
        public java.lang.String secondValue;
        public java.lang.String thirdValue;
        public java.lang.String id;
        public java.lang.String name;
        public java.lang.String value;
    }

    public java.lang.String id;
    public java.lang.String title;
    public List<Section> sections;
}
