/*
 * Binds a list of instruction beans to rows built from one layout. Each row's type (0 to 4) picks
 * which one of five sections (item_detailsl1 to l5) is visible, and that section is filled from
 * the bean's captions, body or picture paths. Taps on a row's buttons and images go to callbacks
 * the host registers through the setter methods. Each callback gets the bean's body, its first
 * show-picture path, or the tapped ImageView with its position. The row's EditText writes typed
 * text back into the same list that getList returns. The click handlers call their callbacks
 * directly, so each callback has to be registered before its view can be tapped.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.bean.TaskdDeatilsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TaskDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Receives the row's body when taskdetails_copywenben is tapped; set through
     * WenBenSetOnClickListener at the end of the class.
     */
    private WenBenCopyListener wenBenCopyListener;

    /**
     * Receives the first entry of the row's showPicturePaths when item_erweimatuwen, the image in
     * the type 1 section, is tapped.
     */
    private ErWeiMaOnClickListener erweimaListener;

    public interface ErWeiMaOnClickListener{
        void getErWeiMaData(String path);
    }

    public void ErWeiMaSetOnClickListener(ErWeiMaOnClickListener erweimaListener){
        this.erweimaListener = erweimaListener;
    }

    /**
     * Receives the first entry of the row's showPicturePaths when item_yanzhengdetails, the sample
     * image in the type 3 section, is tapped.
     */
    private YanZhengOnClickListener yanzhengListener;

    public interface YanZhengOnClickListener{
        void getYanZhengData(String path);
    }

    public void YanZhengSetOnClickListener(YanZhengOnClickListener yanzhengListener){
        this.yanzhengListener = yanzhengListener;
    }

    /**
     * Receives the add-image slot itself and the row position, so the receiver can act on that
     * exact view and the matching bean.
     */
    private ImageOnClickListener imageListener;
    public interface ImageOnClickListener{
        void getImageData(ImageView imageView, int position);

    }

    public void ImageSetOnclickListener(ImageOnClickListener imageListener){
        this.imageListener = imageListener;
    }

    /**
     * Receives only a signal from the row's EditText: "yeah" while the box holds text, null once
     * it is empty. The text itself is not passed.
     */
    private EditOnClickListener editListener;
    public interface EditOnClickListener{
        void getEditData(String editData);
    }

    public void EditSetOnclickListener(EditOnClickListener editListener){
        this.editListener = editListener;
    }

    /**
     * Receives the row's body when taskdetails_copy is tapped.
     */
    private CopyOnClickListener copyListener;
    public interface CopyOnClickListener{
        void getCopyData(String body);
    }

    public void CopySetOnClickListener(CopyOnClickListener copyListener){
        this.copyListener = copyListener;
    }

    /**
     * Receives the row's body when taskdetails_open is tapped.
     */
    private OpenOnClickListener openListener;

    public void OpenSetClickListener(OpenOnClickListener openListener){
        this.openListener = openListener;
    }

    public interface OpenOnClickListener{
        void getOpenData(String body);
    }

    /**
     * Receives the first entry of showPicturePaths when taskdetails_baocun is tapped. That button
     * is visible only in type 1 rows whose judgeType is "1".
     */
    private BaoCunOnClickListener baocunListener;

    public void BaoCunSetClickListener(BaoCunOnClickListener baocunListener){
        this.baocunListener = baocunListener;
    }

    public interface BaoCunOnClickListener{
        void getBaoCunData(String url);
    }

    /**
     * Holds the last signal sent to editListener. It is one field shared by all rows, so it
     * reflects whichever box changed most recently.
     */
    private String editboolean;
    /**
     * Public flag that this class only reads for the log line in the type 3 branch.
     */
    public boolean imageBoolean;
    Context mcontext;
    /**
     * The list the rows are drawn from. The EditText watcher writes into it, and getList returns
     * this same object.
     */
    List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> instructions;
    /**
     * The whole details response. Only getData().getDetail() is read here, and it decides section
     * visibility for type 2 and type 3 rows.
     */
    TaskdDeatilsBean deatilsBean;

    /**
     * Stores the references it is given. Because of this, later writes from the watcher are
     * visible through the caller's own list.
     */
    public TaskDetailsAdapter(List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> instructions, Context mcontext, TaskdDeatilsBean deatilsBean) {
        this.instructions = instructions;
        this.mcontext = mcontext;
        this.deatilsBean = deatilsBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_taskdetails, null);
        return new TaskDetailsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaskDetailsViewHolder holder = (TaskDetailsViewHolder) viewHolder;
        // The shown number is 1-based. For position 0, (0+1)+"" evaluates left to right to "1".
        holder.item_detailsxuhao.setText(position+1+"");
        // Each case sets all five sections, hiding four and showing one, so a recycled holder does
        // not keep the previous row's section.
        switch (instructions.get(position).getType()){
            case 0:
                holder.item_detailsl1.setVisibility(View.GONE);
                holder.item_detailsl2.setVisibility(View.GONE);
                holder.item_detailsl3.setVisibility(View.GONE);
                holder.item_detailsl4.setVisibility(View.VISIBLE);
                holder.item_detailsl5.setVisibility(View.GONE);
                // Captions and body are set only when non-null. A null leaves whatever text the
                // reused holder last showed.
                if (instructions.get(position).getCaptions()!=null){
                    holder.item_bodydetails.setText(instructions.get(position).getCaptions());
                }
                if (instructions.get(position).getBody()!=null){
                    holder.item_detailslianjie.setText(instructions.get(position).getBody());
                }
                break;

            case 1:
                holder.item_detailsl1.setVisibility(View.GONE);
                holder.item_detailsl3.setVisibility(View.GONE);
                holder.item_detailsl2.setVisibility(View.VISIBLE);
                holder.item_detailsl4.setVisibility(View.GONE);
                holder.item_detailsl5.setVisibility(View.GONE);
                if (instructions.get(position).getCaptions()!=null){
                    holder.item_bodydetails.setText(instructions.get(position).getCaptions());
                }
                // The save button is shown only when judgeType equals the string "1". Any other
                // value hides it.
                if (instructions.get(position).getJudgeType().equals("1")){
                    holder.taskdetails_baocun.setVisibility(View.VISIBLE);
                }else{
                    holder.taskdetails_baocun.setVisibility(View.GONE);
                }
                // When showPictures is non-null, the first entry of showPicturePaths is loaded
                // into the image.
                if (instructions.get(position).getShowPictures()!=null){
                    Glide.with(mcontext).load(instructions.get(position).getShowPicturePaths().get(0)).into(holder.item_erweimatuwen);
                }
                break;

            case 2:
                holder.item_detailsl1.setVisibility(View.GONE);
                holder.item_detailsl2.setVisibility(View.GONE);
                holder.item_detailsl4.setVisibility(View.GONE);
                holder.item_detailsl5.setVisibility(View.GONE);
                // This depends on the shared details bean and not on the position, so every type 2
                // row gets the same visibility.
                if (deatilsBean.getData().getDetail()!=null){
                    holder.item_detailsl3.setVisibility(View.VISIBLE);
                }else{
                    holder.item_detailsl3.setVisibility(View.GONE);
                }
                if (instructions.get(position).getCaptions()!=null){
                    holder.item_bodydetails.setText(instructions.get(position).getCaptions());
                }
                    break;
            case 3:
                holder.item_detailsl1.setVisibility(View.VISIBLE);
                holder.item_detailsl2.setVisibility(View.GONE);
                holder.item_detailsl3.setVisibility(View.GONE);
                holder.item_detailsl4.setVisibility(View.GONE);
                holder.item_detailsl5.setVisibility(View.GONE);
                // For type 3 rows, the add-image slot is shown only when the details bean has a
                // detail.
                if (deatilsBean.getData().getDetail()!=null){
                    holder.item_addyanzhengdetails.setVisibility(View.VISIBLE);
                }else{
                    holder.item_addyanzhengdetails.setVisibility(View.GONE);
                }
                if (instructions.get(position).getCaptions()!=null){
                    holder.item_bodydetails.setText(instructions.get(position).getCaptions());
                }
                // The sample image is the first entry of showPicturePaths.
                if (instructions.get(position).getShowPicturePaths()!=null){
                    Glide.with(mcontext).load(instructions.get(position).getShowPicturePaths().get(0)).into(holder.item_yanzhengdetails);
                }
                // The add slot shows R.drawable.add as a placeholder until the user's chosen
                // image, stored as addUrl, loads; dontAnimate avoids a crossfade when the slot is
                // rebound. A row with no chosen image shows R.drawable.add, not the image a
                // recycled holder last showed.
                if (instructions.get(position).getAddUrl()!=null){
                    Log.i("imageBoolean", "onBindViewHolder: ========"+imageBoolean);
                    Glide.with(mcontext).load(instructions.get(position).getAddUrl()).apply(new RequestOptions().placeholder(R.drawable.add).dontAnimate()).into(holder.item_addyanzhengdetails);
                }else{
                    Glide.with(mcontext).clear(holder.item_addyanzhengdetails);
                    holder.item_addyanzhengdetails.setImageResource(R.drawable.add);
                }
                break;
            case 4:
                holder.item_detailsl1.setVisibility(View.GONE);
                holder.item_detailsl2.setVisibility(View.GONE);
                holder.item_detailsl3.setVisibility(View.GONE);
                holder.item_detailsl4.setVisibility(View.GONE);
                holder.item_detailsl5.setVisibility(View.VISIBLE);
                if (instructions.get(position).getCaptions()!=null){
                    holder.item_bodydetails.setText(instructions.get(position).getCaptions());
                }
                if (instructions.get(position).getBody()!=null){
                    holder.item_detailscopy.setText(instructions.get(position).getBody());
                }
                break;
            // An unknown type changes no visibility, so the row keeps the sections of the row this
            // holder showed before.
            default:
                break;
        }

        // Handlers are attached on every bind, including for views in hidden sections. Each
        // handler captures the position of this bind, so a tap acts on the row the holder
        // currently shows.
        holder.item_erweimatuwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                erweimaListener.getErWeiMaData(instructions.get(position).getShowPicturePaths().get(0));
            }
        });

        holder.item_yanzhengdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanzhengListener.getYanZhengData(instructions.get(position).getShowPicturePaths().get(0));
            }
        });

        holder.taskdetails_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyListener.getCopyData(instructions.get(position).getBody());
            }
        });

        holder.taskdetails_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openListener.getOpenData(instructions.get(position).getBody());
            }
        });
        // Sends the same body as the copy button, but to the separate wenBenCopyListener.
        holder.taskdetails_copywenben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wenBenCopyListener.getWenBenData(instructions.get(position).getBody());
            }
        });
        holder.taskdetails_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baocunListener.getBaoCunData(instructions.get(position).getShowPicturePaths().get(0));
            }
        });

        // Passes the ImageView together with the position, so the receiver can change that slot
        // and the bean at that index.
        holder.item_addyanzhengdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageListener.getImageData(holder.item_addyanzhengdetails,position);
            }
        });

        // The watcher of the holder's earlier bind, kept as the EditText's tag, is removed before
        // the box shows this row's text and a watcher for this row is added, so typing only
        // writes to the row shown.
        holder.item_detailsedit.removeTextChangedListener((TextWatcher) holder.item_detailsedit.getTag());
        // No watcher is attached at this point, so loading the row's saved text triggers no write.
        // A null addEdit shows an empty box.
        holder.item_detailsedit.setText(instructions.get(position).getAddEdit());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read from the EditText, which holds the same content as s.
                String text = holder.item_detailsedit.getText().toString();
                // Non-empty text is stored on the row's bean; clearing the box signals null and
                // clears the bean's text.
                if (!TextUtils.isEmpty(text)){
                    // Example: typing "a" sends "yeah" and stores "a" on this row's bean. Deleting
                    // it again sends null and stores null.
                    editboolean = "yeah";
                    editListener.getEditData( editboolean);
                    instructions.get(position).setAddEdit(text);
                }else{
                    editboolean = null;
                    editListener.getEditData( editboolean);
                    instructions.get(position).setAddEdit(null);
                }
            }
        };
        holder.item_detailsedit.addTextChangedListener(watcher);
        // The watcher is stored as the tag so the next bind of this holder can find it and remove
        // it.
        holder.item_detailsedit.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return instructions.size();
    }



    /**
     * Returns true only when the ImageView's bitmap and the resource's bitmap are the same Bitmap
     * object. Bitmap.equals compares identity; sameAs would compare pixels. Both drawables must be
     * BitmapDrawable, or the casts throw.
     */
    public boolean ImageCompare(ImageView image,int resId){
        Resources res = mcontext.getResources();
        Drawable resDrawable = res.getDrawable(resId, null);
        Drawable imageDrawable = image.getDrawable();

        Bitmap imageBitmap = ((BitmapDrawable) imageDrawable).getBitmap();
        Bitmap resBitmap = ((BitmapDrawable) res.getDrawable(resId,null)).getBitmap();
        boolean isEqual = imageBitmap.equals(resBitmap);
        System.out.println("isEqual=" + isEqual);

        return isEqual;
    }

    /**
     * Looks up the views of all five sections once per holder; onBindViewHolder only toggles their
     * visibility and contents.
     */
    class TaskDetailsViewHolder extends RecyclerView.ViewHolder{

        private final TextView item_detailsxuhao;
        private final TextView item_bodydetails;
        private final Button taskdetails_copy;
        private final Button taskdetails_open;
        private final View details_v;
        private final LinearLayout item_detailsl1;
        private final ImageView item_yanzhengdetails;
        private final ImageView item_addyanzhengdetails;
        private final RelativeLayout item_detailsl2;
        private final ImageView item_erweimatuwen;
        private final Button taskdetails_baocun;
        private final RelativeLayout item_detailsl3;
        private final RelativeLayout item_detailsl4;
        private final TextView item_detailslianjie;
        private final TextView item_detailscopy;
        private final Button taskdetails_copywenben;
        private final RelativeLayout item_detailsl5;
        private final EditText item_detailsedit;

        public TaskDetailsViewHolder(View inflate) {
            super(inflate);

            item_detailsxuhao = (TextView)inflate. findViewById(R.id.item_detailsxuhao);
            item_bodydetails = (TextView)inflate. findViewById(R.id.item_bodydetails);
            taskdetails_copy = (Button)inflate. findViewById(R.id.taskdetails_copy);
            taskdetails_open = (Button)inflate. findViewById(R.id.taskdetails_open);
            details_v = inflate. findViewById(R.id.details_v);
            item_detailsl1 = (LinearLayout)inflate. findViewById(R.id.item_detailsl1);
            item_yanzhengdetails = (ImageView)inflate. findViewById(R.id.item_yanzhengdetails);
            item_addyanzhengdetails = (ImageView)inflate. findViewById(R.id.item_addyanzhengdetails);
            item_detailsl2 = (RelativeLayout)inflate. findViewById(R.id.item_detailsl2);
            item_erweimatuwen = (ImageView)inflate. findViewById(R.id.item_erweimatuwen);
            taskdetails_baocun = (Button)inflate. findViewById(R.id.taskdetails_baocun);
            item_detailsl3 = (RelativeLayout)inflate. findViewById(R.id.item_detailsl3);
            item_detailsl4 = (RelativeLayout)inflate. findViewById(R.id.item_details4);
            item_detailslianjie = (TextView)inflate. findViewById(R.id.item_detailslianjie);
            item_detailscopy = (TextView)inflate. findViewById(R.id.item_detailscopy);
            taskdetails_copywenben = (Button)inflate. findViewById(R.id.taskdetails_copywenben);
            item_detailsl5 = (RelativeLayout)inflate. findViewById(R.id.item_details5);
            item_detailsedit = (EditText)inflate. findViewById(R.id.item_detailsedit);
        }
    }

    /**
     * Returns the live list, including any addEdit text typed into the rows.
     */
    public List<TaskdDeatilsBean.DataBean.ReleaseTaskBean.InstructionsBean> getList() {
        return  instructions;
    }

    /**
     * Callback for the taskdetails_copywenben button; it receives the row's body.
     */
    public interface WenBenCopyListener{
        void getWenBenData(String body);
    }

    public void WenBenSetOnClickListener(WenBenCopyListener wenBenCopyListener){
        this.wenBenCopyListener = wenBenCopyListener;
    }

}
