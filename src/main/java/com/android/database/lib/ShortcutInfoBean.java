/*
 * Holds one shortcut row that ShortcutInfoBeanDao reads and writes: a nullable id, package and
 * class names, an item type and an index.
 */
package com.android.database.lib;

public class ShortcutInfoBean {
     /**
      * Null until a row id is assigned; the Dao treats a non-null id as the entity having a key.
      */
     private Long id;
     private String packageName;
     private String className;
     private int itemType;
     private int index;

     public ShortcutInfoBean(){}


     /**
      * Parameter order matches the Dao's column ordinals, which readEntity relies on when building
      * instances.
      */
     public ShortcutInfoBean(Long id, String packageName, String className, int itemType,
            int index) {

        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.itemType = itemType;
        this.index = index;
    }

    public String getClassName() {
        return className;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Called by ShortcutInfoBeanDao.updateKeyAfterInsert to store the row id after an insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
