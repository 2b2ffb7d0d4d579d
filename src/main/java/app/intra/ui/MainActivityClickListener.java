/*
 * Routes view clicks to one of eight actions, chosen by classId, each casting the owner to the
 * type its branch needs. Id 0 switches MainActivity to its main frame. Id 1 collapses a toolbar's
 * expanded action view. Id 2 forwards the click to a preference. Id 3 toggles a calendar between
 * two selector modes. Id 4 runs a navigation menu item. Ids 5 and 6 clear a text field or show or
 * hide its dropdown. Any other id toggles password masking. The owner type must match the id, or
 * the cast throws.
 */
package app.intra.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter;
import androidx.preference.Preference;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuAdapter;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.seven.p2p.R;

public final class MainActivityClickListener implements View.OnClickListener {
  public final int classId;
  public final Object owner;

    public MainActivityClickListener(Object object, int i) {
        this.classId = i;
        this.owner = object;
    }

    @Override
  public final void onClick(View view) {
     switch (this.classId) {
         case 0:
             MainActivity activity = (MainActivity) this.owner;
             activity.chooseView(R.id.frame_main);
             break;
         case 1:
             Toolbar toolbar = (Toolbar) this.owner;
             ExpandedActionViewMenuPresenter expandedActionViewMenuPresenter = toolbar.mExpandedMenuPresenter;
             MenuItemImpl menuItemImpl = null;
             // A toolbar without an expanded-menu presenter or without an expanded item has
             // nothing to collapse, so the click does nothing.
             if (expandedActionViewMenuPresenter != null) {
                 menuItemImpl = expandedActionViewMenuPresenter.mCurrentExpandedItem;
             }
             if (menuItemImpl != null) {
                 menuItemImpl.collapseActionView();
             }
             break;
         case 2:
             ((Preference) this.owner).performClick(view);
             break;
         case 3:
             MaterialCalendar materialCalendar = (MaterialCalendar) this.owner;
             // Selector values 1 and 2 swap with each other; any other value is left unchanged.
             if (materialCalendar.calendarSelector == 2) {
                 materialCalendar.setSelector(1);
             } else if (materialCalendar.calendarSelector == 1) {
                 materialCalendar.setSelector(2);
             }
             break;
         case 4:
             // This branch needs the clicked view itself to be a NavigationMenuItemView, not just
             // the owner.
             NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
             NavigationMenuPresenter navigationMenuPresenter = (NavigationMenuPresenter) this.owner;
             NavigationMenuAdapter navigationMenuAdapter = navigationMenuPresenter.adapter;
             if (navigationMenuAdapter != null) {
                 // Adapter updates stay suspended while the item action runs and are enabled again
                 // right after, so changes made during the action don't refresh the menu one at a
                 // time.
                 navigationMenuAdapter.updateSuspended = true;
             }
             MenuItemImpl itemData = navigationMenuItemView.getItemData();
             boolean performItemAction = navigationMenuPresenter.menu.performItemAction(itemData, navigationMenuPresenter, 0);
             // The item is marked checked only when it exists, is checkable, and the menu reported
             // that its action was performed; a failed action leaves the checked item unchanged.
             boolean checked = itemData != null && itemData.isCheckable() && performItemAction;
             if (checked) {
                 navigationMenuPresenter.adapter.setCheckedItem(itemData);
             }
             NavigationMenuAdapter navigationMenuAdapter2 = navigationMenuPresenter.adapter;
             if (navigationMenuAdapter2 != null) {
                 navigationMenuAdapter2.updateSuspended = false;
             }
             if (checked) {
                 // The menu view is refreshed only after updates are enabled again, and only when
                 // the checked item changed.
                 navigationMenuPresenter.updateMenuView();
             }
             break;
         case 5:
             ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.owner;
             Editable text = clearTextEndIconDelegate.textInputLayout.getEditText().getText();
             // A field with no editable text is skipped, but its end icon is still refreshed.
             if (text != null) {
                 text.clear();
             }
             TextInputLayout textInputLayout = clearTextEndIconDelegate.textInputLayout;
             // The end icon's drawable state is refreshed so it matches the field after clearing.
             textInputLayout.refreshIconDrawableState(textInputLayout.endIconView, textInputLayout.endIconTintList);
             break;
         case 6:
             DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = (DropdownMenuEndIconDelegate) this.owner;
             // The field is cast to AutoCompleteTextView, so this delegate must be attached to
             // one.
             dropdownMenuEndIconDelegate.showHideDropdown((AutoCompleteTextView) dropdownMenuEndIconDelegate.textInputLayout.getEditText());
             break;
         default:
             PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) this.owner;
             EditText editText = passwordToggleEndIconDelegate.textInputLayout.getEditText();
             if (editText != null) {
                 // The cursor position is saved before the transformation changes and restored
                 // afterwards; a negative value means there is no selection, so nothing is
                 // restored.
                 int selectionEnd = editText.getSelectionEnd();
                 // When hasPasswordTransformation is false, the password mask is applied. Otherwise
                 // the method is null, which shows the text plainly.
                 editText.setTransformationMethod(!passwordToggleEndIconDelegate.hasPasswordTransformation() ? PasswordTransformationMethod.getInstance() : null);
                 if (selectionEnd >= 0) {
                     editText.setSelection(selectionEnd);
                 }
                 TextInputLayout textInputLayout2 = passwordToggleEndIconDelegate.textInputLayout;
                 // The end icon is refreshed so the toggle icon matches the new masking state.
                 textInputLayout2.refreshIconDrawableState(textInputLayout2.endIconView, textInputLayout2.endIconTintList);
             }
             break;
     }
  }
}
