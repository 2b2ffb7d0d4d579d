/*
 * Exercises MainActivityClickListener, MainActivityCheckedListener, AppBroadcastReceiver and
 * MainActivityTask against library widgets under Robolectric. Each is built with an owner object
 * and an int mode. The tests pair owners with modes and check the resulting widget state. One
 * plain View serves as the click source and, in the last test, as the badge anchor.
 */
package app.intra.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.*;
import android.graphics.*;
import android.os.*;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegateImpl.AutoNightModeManager;
import androidx.appcompat.view.menu.*;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter;
import androidx.core.provider.*;
import androidx.loader.app.LoaderManager;
import androidx.preference.*;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.*;
import com.google.android.material.textfield.*;

import java.util.*;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);

    /**
     * The click source is always the shared plain view; only the owner and the mode vary.
     */
    private void click(Object owner, int id) {
        new MainActivityClickListener(owner, id).onClick(view);
    }

    @Test
    public void preferences() {
        SharedPreferences p = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SwitchPreference sw = new SwitchPreference(context, "b");
        // Modes 1 to 3 each get a check on one preference type; the assertion expects the switch's
        // flag set and keys a and c stored as true.
        new MainActivityCheckedListener(new CheckBoxPreference(context, "a"), 1).onCheckedChanged(null, true);
        new MainActivityCheckedListener(sw, 2).onCheckedChanged(null, true);
        new MainActivityCheckedListener(new SwitchPreferenceCompat(context, "c"), 3).onCheckedChanged(null, true);
        assertTrue(sw.checked && p.getBoolean("a", false) && p.getBoolean("c", false));
        click(sw, 2);
        // The default of true makes this pass only if click mode 2 actually stored false under key
        // b.
        assertFalse(sw.checked || p.getBoolean("b", true));
    }

    @Test
    public void chips() {
        ChipGroup group = new ChipGroup(context);
        CheckBox a = new CheckBox(context);
        CheckBox b = new CheckBox(context);
        group.addView(a);
        group.addView(b);
        // With both flags on, checking b must uncheck a, and unchecking the only checked chip must
        // be refused.
        group.singleSelection = group.selectionRequired = true;
        a.setChecked(true);
        b.setChecked(true);
        assertFalse(a.isChecked());
        b.setChecked(false);
        assertTrue(b.isChecked());
        // With protectFromCheckedChange set, a new check must leave checkedId on b.
        group.protectFromCheckedChange = true;
        a.setChecked(true);
        assertEquals(b.getId(), group.checkedId);
    }

    @Test
    public void toolbarCalendarNavigation() {
        Toolbar toolbar = new Toolbar();
        // Mode 1 with no expanded presenter must return without throwing.
        click(toolbar, 1);
        toolbar.mExpandedMenuPresenter = new ExpandedActionViewMenuPresenter();
        MenuItemImpl item = toolbar.mExpandedMenuPresenter.mCurrentExpandedItem = new MenuItemImpl();
        item.actionViewExpanded = true;
        // With an expanded item present, the same click must collapse it.
        click(toolbar, 1);
        assertFalse(item.actionViewExpanded);

        MaterialCalendar calendar = new MaterialCalendar();
        click(calendar, 3);
        // Mode 3 toggles between 2 and 1: the first click lands on 2, the second on 1, and a value
        // of 3 is left unchanged.
        assertEquals(2, calendar.calendarSelector);
        click(calendar, 3);
        assertEquals(1, calendar.calendarSelector);
        calendar.calendarSelector = 3;
        click(calendar, 3);
        assertEquals(3, calendar.calendarSelector);

        NavigationMenuPresenter presenter = new NavigationMenuPresenter();
        presenter.menu = new MenuBuilder();
        NavigationMenuPresenter.NavigationMenuAdapter adapter = presenter.adapter = new NavigationMenuPresenter.NavigationMenuAdapter();
        NavigationMenuItemView row = new NavigationMenuItemView(context);
        row.itemData = item;
        item.checkable = true;
        // Mode 4 on a checkable, enabled item must check it, rebuild the adapter exactly once and
        // lift the update suspension afterwards.
        new MainActivityClickListener(presenter, 4).onClick(row);
        // setCheckedItem's own rebuild is suspended.
        assertTrue(item.checked && adapter.rebuilds == 1 && !adapter.updateSuspended);
        item.checked = item.enabled = false;
        // A disabled, unchecked item must stay unchecked and cause no further rebuild, so rebuilds
        // stays at 1.
        new MainActivityClickListener(presenter, 4).onClick(row);
        assertTrue(!item.checked && adapter.rebuilds == 1);
    }

    @Test
    public void textFieldIcons() {
        TextInputLayout layout = new TextInputLayout();
        layout.endIconView = new ImageView(context);
        layout.endIconTintList = ColorStateList.valueOf(7);
        EditText field = layout.editText = new EditText(context);
        field.setText("secret");
        // Mode 5 must empty the text while the end icon keeps its tint colour 7.
        click(new ClearTextEndIconDelegate(layout), 5);
        assertEquals("", field.getText().toString());
        assertEquals(7, layout.endIconView.getImageTintList().getDefaultColor());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate(layout);
        // Mode 7 toggles the password mask off and then back on, and the cursor must stay at
        // offset 3 through both switches.
        click(toggle, 7);
        assertNull(field.getTransformationMethod());
        click(toggle, 7);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());

        Activity activity = Robolectric.setupActivity(Activity.class);
        AutoCompleteTextView text = new AutoCompleteTextView(activity);
        // Attached to an activity window so the dropdown popup can actually show.
        activity.setContentView(text);
        layout.editText = text;
        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate(layout);
        // Mode 6 opens the dropdown on the first click and closes it on the second.
        click(dropdown, 6);
        assertTrue(text.isPopupShowing());
        click(dropdown, 6);
        assertFalse(text.isPopupShowing());
    }

    @Test
    public void nightMode() {
        Object manager = new AutoNightModeManager(context);
        // Mode 1 on AutoNightModeManager must turn night mode on exactly when power saving is on,
        // checked for both values.
        for (boolean saver : new boolean[] {true, false}) {
            shadowOf(context.getSystemService(PowerManager.class)).setIsPowerSaveMode(saver);
            new AppBroadcastReceiver(manager, 1).onReceive(context, new Intent());
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            assertEquals(saver, night == Configuration.UI_MODE_NIGHT_YES);
        }
    }

    @Test
    public void fonts() {
        FontRequestWorker$2 worker = new FontRequestWorker$2();
        List<Object> got = new ArrayList<>();
        FontRequestWorker.TypefaceResult result = new FontRequestWorker.TypefaceResult(Typeface.DEFAULT, 0);
        Handler main = new Handler(Looper.getMainLooper());
        worker.replies.add(got::add);
        new MainActivityTask(main, (Callable) () -> result, worker, 3).run();
        // Nothing arrives until the main looper is idled, so mode 3 delivers its reply through the
        // main Handler.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        worker.replies.add(got::add);
        // A Callable that throws must still reply, with null, after the earlier result.
        new MainActivityTask(main, (Callable) () -> { throw new Exception(); }, worker, 3).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(result, null), got);

        LoaderManager loader = new LoaderManager();
        new MainActivityTask((Object) null, new CountryMap(loader), Typeface.MONOSPACE, 1).run();
        assertSame(Typeface.MONOSPACE, loader.typeface);
        // Mode 1 must tolerate a CountryMap holding null without throwing.
        new MainActivityTask((Object) null, new CountryMap(null), Typeface.MONOSPACE, 1).run();
    }

    @Test
    public void badgeAndLayoutParams() {
        FrameLayout parent = new FrameLayout(context);
        parent.addView(view);
        view.layout(10, 20, 50, 60);
        BadgeDrawable badge = new BadgeDrawable();
        new MainActivityTask(badge, view, parent, 15).run();
        // The view spans left 10, top 20, right 50, bottom 60, so the expected bounds are an
        // 8-by-8 box centred on its top-right corner in parent coordinates, (50, 20).
        assertEquals(new Rect(46, 16, 54, 24), badge.bounds);
        new MainActivityTask(badge, view, (Object) null, 15).run();
        // Without a parent the box centres on (40, 0), the top-right corner in the view's own
        // coordinates, since the view is 40 wide.
        assertEquals(new Rect(36, -4, 44, 4), badge.bounds);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(5, 7);
        new MainActivityTask((Object) null, view, params, 16).run();
        // Mode 16 must install that very LayoutParams instance on the view.
        assertSame(params, view.getLayoutParams());
    }
}
