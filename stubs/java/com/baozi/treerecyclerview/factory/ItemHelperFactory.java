/*
 * Stand-in for TreeRecyclerView's ItemHelperFactory (com.baozi.treerecyclerview), not served.
 * Makes the tree items for data objects from their TreeDataType annotation.
 */
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    @SuppressWarnings("unchecked")
    public static List<TreeItem<Object>> createItems(List<?> list, TreeItemGroup<?> parent) {
        List<TreeItem<Object>> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
            if (type == null) {
                throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeDataType");
            }
            try {
                TreeItem<Object> item = (TreeItem<Object>) type.iClass().getDeclaredConstructor().newInstance();
                item.setData(data);
                item.setParentItem(parent);
                items.add(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return items;
    }
}
