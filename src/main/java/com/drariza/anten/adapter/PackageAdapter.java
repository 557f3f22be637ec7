/*
 * Lists purchasable packages and drives the buy flow from them. getView binds the title, price and
 * status badges. Tapping a row opens a detail dialog whose submit button starts BuyPackageTask,
 * which posts the package id for the current user. On 202 or 409 with status 1, a second dialog
 * asks for a code, and ActivePackageTask posts it to the URL the server returned. Both tasks read
 * and dismiss the dialogs held in the mDialog and mActiveDialog fields, so each task acts on
 * whatever dialog is stored there when it runs.
 */
package com.drariza.anten.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.entity.PackageEntity;
import com.drariza.anten.fragment.PackageFragment;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.WebAPIUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpStatus;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class PackageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Detail dialog of the row tapped most recently; each tap replaces it.
     */
    private Dialog mDialog;
    /**
     * Activation code dialog, created only when a buy request answers with status 1;
     * ActivePackageTask shows progress in this dialog and dismisses it.
     */
    private Dialog mActiveDialog;
    private ArrayList<PackageEntity> mDataList;
    /**
     * Optional; when it is a PackageFragment, a successful purchase or activation also dismisses
     * it.
     */
    private Fragment mParentFragment;

    /**
     * Without a parent fragment, a successful purchase still unlocks the program in a
     * HomeActivity, but a successful activation only closes its dialogs.
     */
    public PackageAdapter(Context context, ArrayList<PackageEntity> data) {
        mContext = context;
        mDataList = data;
    }

    public PackageAdapter(Context context, ArrayList<PackageEntity> data, Fragment parentFragment) {
        mContext = context;
        mDataList = data;
        mParentFragment = parentFragment;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public PackageEntity getItem(int i) {
        return mDataList.get(i);
    }

    /**
     * Package ids are strings; Long.valueOf throws NumberFormatException for any id that is not a
     * decimal number.
     */
    @Override
    public long getItemId(int i) {
        return Long.valueOf(getItem(i).getId());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup groupview) {

        ViewHolder vHolder;

        if (convertView != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            // The holder is built once per inflated row and stored in its tag, and recycled rows
            // reuse it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_package, null);
            vHolder = new ViewHolder();

            vHolder.Title = (TextView) convertView.findViewById(R.id.title);
            vHolder.Price = (TextView) convertView.findViewById(R.id.price);
            vHolder.EffectivePrice = (TextView) convertView.findViewById(R.id.effective_price);

            vHolder.IsBought = convertView.findViewById(R.id.isBought);
            vHolder.IsNotEnable = convertView.findViewById(R.id.isNotEnable);

            convertView.setTag(vHolder);
        }
        final PackageEntity packageEntity = getItem(position);

        vHolder.Title.setText(packageEntity.getTitle());

        DecimalFormat decimalFormat = new DecimalFormat("#,###");

        // With a discount of "0", only the server's effective price text is shown. Otherwise
        // EffectivePrice shows the original price struck through, grouped with commas (150000
        // becomes 150,000 plus the rial suffix), and Price shows the effective text.
        if (packageEntity.getDiscount().equals("0")) {
            vHolder.EffectivePrice.setText(packageEntity.getEffectivePriceTxt());
            vHolder.Price.setVisibility(View.GONE);
        } else {
            String price = decimalFormat.format(Long.valueOf(packageEntity.getPrice())) + mContext.getString(R.string.rial);
            vHolder.EffectivePrice.setPaintFlags(vHolder.EffectivePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vHolder.EffectivePrice.setText(price);
            vHolder.Price.setText(packageEntity.getEffectivePriceTxt());
            vHolder.Price.setVisibility(View.VISIBLE);
        }

        // Both badges are reset first, because a recycled row may still show them from another
        // package.
        vHolder.IsNotEnable.setVisibility(View.GONE);
        vHolder.IsBought.setVisibility(View.GONE);

        if (packageEntity.getIsActive().contains("true")) {
            vHolder.IsBought.setVisibility(View.VISIBLE);
        }

        // A package that is not enabled shows the waiting queue text in place of any price,
        // overriding the pricing set above.
        if (!packageEntity.getIsEnabled().contains("true")) {
            vHolder.IsNotEnable.setVisibility(View.VISIBLE);
            vHolder.EffectivePrice.setText(R.string.waiting_queue);
            vHolder.Price.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog = new Dialog(mContext);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so it closes only through its cancel button or the task outcomes
                // below.
                mDialog.setCancelable(false);
                mDialog.setContentView(R.layout.item_package_detail);

                ((TextView) mDialog.findViewById(R.id.package_detail)).setText(packageEntity.getDescription());

                // Active or disabled packages get no submit button, so they can only be viewed.
                if (packageEntity.getIsActive().contains("true") || packageEntity.getIsEnabled().contains("false")) {
                    mDialog.findViewById(R.id.submit).setVisibility(View.GONE);
                }

                mDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes only the package id; the task works out the user and the URL
                        // itself.
                        new BuyPackageTask().execute(packageEntity.getId());
                    }
                });
                mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });

                mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                mDialog.show();
            }
        });

        return convertView;
    }

    /**
     * Posts the activation code. strings[0] is the redirectTo URL from the buy response, and
     * strings[1] is the code the user typed.
     */
    private class ActivePackageTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request, so mActiveDialog must already exist; it
            // is created only on the status 1 path of BuyPackageTask.
            mActiveDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... strings) {

            WebAPIUtil.RestResult result = null;

            try{

                String url = strings[0];
                String otpPin = strings[1];

                HashMap<String,String> param = new HashMap<>();
                param.put("otpPin",otpPin);

                String encodedParam = WebAPIUtil.getEncodedJsonParameter(param,false);
                // Removes quotes that wrap nested JSON objects: a quote between a colon and an
                // opening brace, or between a closing brace and a comma, is dropped. A flat body
                // such as {"otpPin":"1234"} passes through unchanged.
                encodedParam = encodedParam.replace('"', '|').replace(":|{", ":{").replace("}|,", "},").replace('|', '"');
                ByteArrayEntity entity = new ByteArrayEntity(encodedParam.getBytes("UTF-8"));

                result = WebAPIUtil.requestPost(url, entity);

            }catch(Exception ex){
                ex.printStackTrace();
            }
            // Any exception above leaves result null, which makes onPostExecute throw on
            // result.getResultContent() and fall into its catch.
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);

            try{

                // A body that is not JSON throws here and skips the status checks; the finally
                // block still hides the progress bar.
                JSONObject jsonObject=new JSONObject(result.getResultContent());

                if (jsonObject.has("message")) {
                    String message= jsonObject.getString("message");
                    Toast.makeText(mContext,message, Toast.LENGTH_SHORT).show();
                }

                // A 410 closes only the code dialog and leaves the package detail dialog open; a
                // 200 closes both.
                if (result.getStatusCode() == HttpStatus.SC_GONE) {
                    mActiveDialog.dismiss();
                } else if (result.getStatusCode() == HttpStatus.SC_OK) {

                    mActiveDialog.dismiss();
                    mDialog.dismiss();

                    // The program is unlocked only when the parent is a PackageFragment and the
                    // context is a HomeActivity.
                    if (mParentFragment != null && mParentFragment instanceof PackageFragment) {
                        ((PackageFragment) mParentFragment).dismiss();
                        if (mContext instanceof HomeActivity) {
                            ((HomeActivity) mContext).unlockProgram();
                        }
                    }

                }

            }catch(Exception ex){
                ex.printStackTrace();
            }finally {
                // Runs on every outcome, including a null result or bad JSON.
                mActiveDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                executionTime.showTimeInLog("ActivePackageTask");
            }

        }
    }


    /**
     * Posts the tapped package id to /users/{userId}/packages and routes the answer. A 200
     * completes the purchase, a 202 or 409 may open the activation code dialog, and any other
     * status shows a message.
     */
    private class BuyPackageTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... strings) {

            WebAPIUtil.RestResult result = null;

            try{

                LocalConfig config = new LocalConfig();
                String userId = config.getUserID();
                // With user id 42, the path becomes /users/42/packages.
                String url = String.format("/users/%s/packages", userId);
                String pkgId = strings[0];

                HashMap<String,String> param = new HashMap<>();
                param.put("packageId",pkgId);

                String encodedParam = WebAPIUtil.getEncodedJsonParameter(param,false);
                // Same quote rewrite as in ActivePackageTask; a body of {"packageId":"7"} is
                // unaffected.
                encodedParam = encodedParam.replace('"', '|').replace(":|{", ":{").replace("}|,", "},").replace('|', '"');
                ByteArrayEntity entity = new ByteArrayEntity(encodedParam.getBytes("UTF-8"));

                result = WebAPIUtil.requestPost(url, entity);

            }catch(Exception ex){
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);

            try{

                JSONObject jsonObject=new JSONObject(result.getResultContent());

                // Missing fields fall back to an empty message, status -1 and an empty redirect,
                // so a response without a status never opens the activation dialog.
                String message="";
                if (jsonObject.has("message")) {
                    message= jsonObject.getString("message");
                }

                int status = -1;
                if (jsonObject.has("status")) {
                    status= jsonObject.getInt("status");
                }

                String redirectTo = "";
                if (jsonObject.has("redirectTo")) {
                    redirectTo= jsonObject.getString("redirectTo");
                }

                // On success the detail dialog closes and, in a HomeActivity, the program is
                // unlocked before any PackageFragment parent is dismissed.
                if (result.getStatusCode() == HttpStatus.SC_OK) {

                    Toast.makeText(mContext,message, Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                    if (mContext instanceof HomeActivity) {
                        ((HomeActivity) mContext).unlockProgram();
                    }
                    if (mParentFragment != null && mParentFragment instanceof PackageFragment) {
                        ((PackageFragment) mParentFragment).dismiss();
                    }

                } else if (result.getStatusCode() == HttpStatus.SC_ACCEPTED || result.getStatusCode() == HttpStatus.SC_CONFLICT) {

                    // status 1 means the package needs an activation code
                    if (status == 1) {
                        // The detail dialog closes before the code dialog opens, but mDialog still
                        // refers to it, so the finally block below works on that closed dialog.
                        mDialog.dismiss();

                        mActiveDialog = new Dialog(mContext);
                        mActiveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mActiveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mActiveDialog.setCancelable(false);
                        mActiveDialog.setContentView(R.layout.item_package_active_code);

                        ((TextView) mActiveDialog.findViewById(R.id.title)).setText(message);
                        ((EditText) mActiveDialog.findViewById(R.id.active_code)).setInputType(InputType.TYPE_CLASS_NUMBER);

                        // Copied into a final local so the click listener can capture the redirect
                        // URL.
                        final String s = redirectTo;
                        mActiveDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The code is read at click time, so each press sends whatever is
                                // typed in the numeric field at that moment.
                                String activeCode = ((EditText) mActiveDialog.findViewById(R.id.active_code)).getText().toString();
                                new ActivePackageTask().execute(s, activeCode);
                            }
                        });
                        mActiveDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActiveDialog.dismiss();
                            }
                        });

                        mActiveDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        mActiveDialog.show();
                    } else {
                        // On 202 or 409 with a status other than 1, the server message is shown,
                        // or the try-again text when the message is empty; any other HTTP status
                        // is reported the same way below.
                        Toast.makeText(mContext, message.isEmpty() ? mContext.getString(R.string.msg_try_again) : message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, message.isEmpty() ? mContext.getString(R.string.msg_try_again) : message, Toast.LENGTH_SHORT).show();
                }

            }catch(Exception ex){
                ex.printStackTrace();
            }finally {
                // Hides the progress bar on every outcome, even when the dialog was dismissed
                // above.
                mDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                executionTime.showTimeInLog("BuyPackageTask");
            }

        }
    }

    /**
     * Caches the row's views so recycled rows skip the lookups; the fields are filled once, when
     * the row is inflated.
     */
    private class ViewHolder {
        TextView EffectivePrice;
        View IsBought;
        View IsNotEnable;
        TextView Price;
        TextView Title;
    }

}
