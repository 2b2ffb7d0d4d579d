// Stand-in for com.google.android.material.chip.ChipGroup: a LinearLayout of CompoundButton chips that keeps their checked state in line.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.intra.ui.MainActivityCheckedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Chips sit in one line here, since this extends LinearLayout; the library's ChipGroup extends a
 * flow layout that wraps chips onto new rows.
 */
public final class ChipGroup extends LinearLayout {
    public boolean protectFromCheckedChange, selectionRequired, singleSelection;
    public int checkedId = -1;

    public ChipGroup(Context context) {
        super(context);
    }

    // Every chip added gets an id and the group's listener.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        ((CompoundButton) child).setOnCheckedChangeListener(new MainActivityCheckedListener(this));
        super.addView(child, index, params);
    }

    public List<Integer> getCheckedChipIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            CompoundButton chip = (CompoundButton) getChildAt(i);
            if (chip.isChecked()) {
                ids.add(chip.getId());
            }
        }
        return ids;
    }

    // The group's own change, flagged so the listener skips it.
    public void setCheckedStateForView(int id, boolean checked) {
        protectFromCheckedChange = true;
        ((CompoundButton) findViewById(id)).setChecked(checked);
        protectFromCheckedChange = false;
    }

    public void setCheckedId(int id) {
        checkedId = id;
    }
}
