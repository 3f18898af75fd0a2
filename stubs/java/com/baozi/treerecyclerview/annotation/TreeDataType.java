/*
 * Stand-in for TreeRecyclerView's TreeDataType (com.baozi.treerecyclerview), not served.
 * Names the TreeItem class that shows a data class.
 */
package com.baozi.treerecyclerview.annotation;

import com.baozi.treerecyclerview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    /** The item class made for each data object of the annotated class. */
    Class<? extends TreeItem> iClass();

    /** Field that would pick among several item classes; one item class is used here. */
    String bindField() default "";
}
