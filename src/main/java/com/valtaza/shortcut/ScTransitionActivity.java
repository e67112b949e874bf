/*
 * Acts as a relay for pinned shortcuts. It reads a shortcut id from the launching intent, parses
 * the JSON stored under that id into a package and class, and starts that component's main entry
 * in a new task. Parse or launch errors are printed and swallowed. finish runs whether or not
 * anything was launched.
 */
package com.valtaza.shortcut;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.valtaza.shortcut.bean.CmpInfo;

import shortcut.ShortcutHelper;
import util.JsonUtil;

public class ScTransitionActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("shortcut_id");
            if (!TextUtils.isEmpty(id)) {
                String json = ShortcutHelper.store.getString(id);
                try {
                    CmpInfo cmpInfo = JsonUtil.fromJson(json, CmpInfo.class);
                    Intent targetIntent = new Intent();
                    targetIntent.setComponent(
                        new ComponentName(cmpInfo.getPackageName(), cmpInfo.getClazz()));
                    targetIntent.setAction(Intent.ACTION_MAIN);
                    // NEW_TASK is needed because the start goes through the application context
                    // rather than this activity.
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.getApp().startActivity(targetIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
