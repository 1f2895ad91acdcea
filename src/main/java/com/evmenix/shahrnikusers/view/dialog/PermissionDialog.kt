/*
 * Shows a full-screen, non-cancelable dialog explaining a group of runtime permissions picked by
 * an integer code. When the grant button is pressed, it closes the dialog and asks the activity
 * for those permissions through the permissionskt askPermissions extension. The code picks both
 * which explanation text is made visible and which permissions are requested, so the two when
 * blocks must stay in step. The latest dialog is held in one shared field that hideLoading uses to
 * close it, and results reach the caller through the granted and denied callbacks.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.evmenix.shahrnikusers.R
import com.sembozdemir.permissionskt.askPermissions

object PermissionDialog {
    /**
     * Shared by every call: each show overwrites it, so an earlier dialog that is still open can
     * no longer be reached by hideLoading.
     */
    private var dialog: Dialog? = null

    /**
     * context must be non-null or the !! throws. Codes map as 1 phone state, 2 microphone, 3 fine
     * plus coarse location, 4 storage read plus write, and 5 storage plus microphone. For example,
     * code 5 reveals the storage and microphone texts and requests three permissions in one call.
     * Any other code reveals no text, and the button only closes the dialog.
     */
    fun show(
        context: Context?,
        activity: Activity,
        checkPermissionState: Int,
        grantedCallBack: () -> Unit,
        deniedCallBack: () -> Unit
    ) {
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_permission)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
        // Back presses and outside touches do not close it, so the user leaves through the grant
        // button or hideLoading.
        dialog!!.setCancelable(false)

        val txtPhoneState = dialog!!.findViewById(R.id.txtPhoneState) as TextView
        val txtMicrophone = dialog!!.findViewById(R.id.txtMicrophone) as TextView
        val txtLocation = dialog!!.findViewById(R.id.txtLocation) as TextView
        val txtStorage = dialog!!.findViewById(R.id.txtStorage) as TextView
        val btnGrant = dialog!!.findViewById(R.id.btnGrant) as Button

        // Only the texts for the chosen code are switched to visible; the others keep whatever
        // visibility the layout gives them.
        when (checkPermissionState) {
            1 -> {
                txtPhoneState.visibility = View.VISIBLE
            }
            2 -> {
                txtMicrophone.visibility = View.VISIBLE
            }
            3 -> {
                txtLocation.visibility = View.VISIBLE
            }
            4 -> {
                txtStorage.visibility = View.VISIBLE
            }
            5 -> {
                txtStorage.visibility = View.VISIBLE
                txtMicrophone.visibility = View.VISIBLE
            }
        }

        // The dialog is dismissed before the request starts, so it is gone by the time the
        // permission prompt appears.
        btnGrant.setOnClickListener {
            dialog!!.dismiss()
            when (checkPermissionState) {
                1 -> {
                    activity.askPermissions(
                        Manifest.permission.READ_PHONE_STATE
                    ) {
                        onGranted {
                            grantedCallBack()
                        }
                        onDenied {
                            deniedCallBack()
                        }
                    }
                }
                2 -> {
                    activity.askPermissions(
                        Manifest.permission.RECORD_AUDIO
                    ) {
                        onGranted {
                            grantedCallBack()
                        }
                        onDenied {
                            deniedCallBack()
                        }
                    }
                }
                3 -> {
                    activity.askPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) {
                        onGranted {
                            grantedCallBack()
                        }
                        onDenied {
                            deniedCallBack()
                        }
                        // Only the location case closes the loading dialog, and it does so inside
                        // the request builder, next to the handlers rather than within them.
                        LoadingDialog.hideLoading()
                    }
                }
                4 -> {
                    activity.askPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) {
                        onGranted {
                            grantedCallBack()
                        }
                        onDenied {
                            deniedCallBack()
                        }
                    }
                }
                5 -> {
                    activity.askPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ) {
                        onGranted {
                            grantedCallBack()
                        }
                        onDenied {
                            deniedCallBack()
                        }
                    }
                }
            }
        }

        // If show throws, the error is swallowed: the dialog never appears, and neither callback
        // will run.
        try {
            dialog!!.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Closes whichever dialog the most recent show created. It does nothing before the first show,
     * and errors from dismiss are ignored.
     */
    fun hideLoading() {
        try {
            if (dialog != null)
                dialog!!.dismiss()
        } catch (e: Exception) {
        }
    }
}
