package com.dalverix.android.forms.ui.activity.appointment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dalverix.android.forms.databinding.ActivityAppointmentFinishBinding;
import com.dalverix.android.forms.databinding.ActivityAppointmentFinishUpsBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.AppointmentFinishClickListener;
import ixravio.StringIds2;

/**
 * The end of a new appointment, opened by the PDF preview once the server took the answer: it says
 * whether the appointment was confirmed ("brokerResult" C) or refused, and its button leads to the
 * appointment list. The "broker" extra UPS selects the UPS layout, as on the preview.
 */
public final class AppointmentFinishActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button next;
        TextView message;
        if ("UPS".equals(getIntent().getStringExtra("broker"))) {
            ActivityAppointmentFinishUpsBinding binding = ActivityAppointmentFinishUpsBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            next = binding.btnNextToDeclaration;
            message = binding.registerFinish;
        } else {
            ActivityAppointmentFinishBinding binding = ActivityAppointmentFinishBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            next = binding.btnNextToDeclaration;
            message = binding.registerFinish;
        }
        message.setText("C".equals(getIntent().getStringExtra("brokerResult"))
                ? StringIds2.appoint_finish_confirm : StringIds2.appoint_finish_cancel);
        next.setOnClickListener(new AppointmentFinishClickListener(this, 0));
        setupBottomNavigation();
    }
}
