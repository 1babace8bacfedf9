/*
 * Renders a notification card from three variables: the notification's title and body, a read flag
 * that drives the alert marker, and a ready-made date string. Each setter stores a value, ORs in
 * its bit (0x1, 0x2 or 0x4) under the lock and asks for a rebind. executeBindings takes and clears
 * the flags, then updates only the views whose variable bit or the full-refresh bit 0x8 is set.
 * Each variable feeds its own views, so a single setter call on its own updates only that
 * variable's views.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

public class NotificationCardLayoutBindingImpl extends NotificationCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public NotificationCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 is the root card, and slots 1 to 4 are the title, body, date
        // and alert views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NotificationCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order; for example, the alert from slot 4
        // comes first and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationAlert.setTag(null);
        this.notificationBody.setTag(null);
        this.notificationDate.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only 0x8, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notification == variableId) {
            setNotification((com.alralio.ou.data.model.response.NotificationResponse.Notification) variable);
        }
        else if (BR.isRead == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (BR.dateFormat == variableId) {
            setDateFormat((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.alralio.ou.data.model.response.NotificationResponse.Notification Notification) {
        // The new value is not compared with the old one, so setting the same notification again
        // still triggers a rebind.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRead);
        super.requestRebind();
    }
    @Override
    public void setDateFormat(@Nullable java.lang.String DateFormat) {
        this.mDateFormat = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateFormat);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter that runs during
        // this pass re-sets its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.model.response.NotificationResponse.Notification notification = mNotification;
        java.lang.Boolean isRead = mIsRead;
        java.lang.String dateFormat = mDateFormat;
        java.lang.String pNotificationTitleNotificationBodyBody = null;
        java.lang.String pNotificationTitleNotificationTitle = null;
        boolean isReadSafeUnboxIsRead = false;

        // 0x9 is the notification bit 0x1 or 0x8; a null notification leaves the title and body
        // null, and they are still passed to setRemoveHtmlText below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (notification != null) {
                    // read notification.title
                    pNotificationTitleNotificationTitle = notification.getTitle();
                    // read notification.body
                    pNotificationTitleNotificationBodyBody = notification.getBody();
                }
        }
        // 0xa is the isRead bit 0x2 or 0x8; safeUnbox maps null to false, so a card with no read
        // state set passes true to isVisible for the alert.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(isRead)
                isReadSafeUnboxIsRead = androidx.databinding.ViewDataBinding.safeUnbox(isRead);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The alert marks an unread notification: isRead hides it.
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.notificationAlert, !isReadSafeUnboxIsRead);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Title and body go through setRemoveHtmlText, while the date below uses plain
            // setText.
            com.alralio.ou.adapter.BindingAdapter.setRemoveHtmlText(this.notificationBody, pNotificationTitleNotificationBodyBody);
            com.alralio.ou.adapter.BindingAdapter.setRemoveHtmlText(this.notificationTitle, pNotificationTitleNotificationTitle);
        }
        // 0xc is the dateFormat bit 0x4 or 0x8; the string is displayed as given, so, for example,
        // a value of "Today" appears unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDate, dateFormat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): isRead
        flag 2 (0x4L): dateFormat
        flag 3 (0x8L): null
    flag mapping end*/
}
