/*
 * Shows one switch bound to SettingsClasse.supportRTL. The switch starts from the field's current
 * value and writes each change straight back. The value lives only in that static field and is
 * never saved to storage.
 */
package com.fenrotor.guide5.tpohs;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SettingsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Switch rtl = (Switch) findViewById(R.id.supportRTL);
        rtl.setChecked(SettingsClasse.supportRTL);
        rtl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsClasse.supportRTL = isChecked;
            }
        });
    }
}
