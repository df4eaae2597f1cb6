/*
 * Binds a list of shop entries to RecyclerView rows. Each row shows the shop owner's round avatar,
 * group icon, name and level badge, then up to three of that shop's released tasks in fixed slots.
 * onCreateViewHolder inflates the row layout, and ShopViewHolder looks up every child view once.
 * onBindViewHolder fills those views from the DataBean at the row's position, first resetting any
 * visibility it may change, because recycled holders keep the state of the row they showed before.
 * Tapping the enter-shop text opens ShopActivity, and tapping a task slot opens
 * TaskDetailsActivity with that task's release id.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.bean.HomeShopTaskBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so each holder arrives as a plain ViewHolder and bind
 * has to cast it. The cast in onBindViewHolder holds because onCreateViewHolder creates only
 * ShopViewHolder, whatever the viewType.
 */
public class ShopAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, as the Glide request scope, and to start ShopActivity and
     * TaskDetailsActivity from the click handlers.
     */
    Context mContext;
    /**
     * One entry per row, read on every bind, count and click. The adapter never modifies this
     * list, so a caller that changes it must notify the adapter itself.
     */
    List<HomeShopTaskBean.DataBean> data;

    /**
     * Stores both references as given. The list must not be null, since getItemCount calls size()
     * on it at once.
     */
    public ShopAdapter(Context context, List<HomeShopTaskBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout params declared in item_shop are not
        // resolved against the RecyclerView. The row gets the layout manager's default params
        // instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop, null);
        // Every row uses this one holder type; viewType is not consulted.
        return new ShopViewHolder(view);
    }

    /**
     * Fills one row from data at position. Every view whose visibility some branch can change is
     * set back to VISIBLE before the switches hide what the current entry lacks. Without that
     * reset, a slot or badge hidden for an earlier shop would stay hidden on a reused holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShopViewHolder gHolder = (ShopViewHolder) holder;
        // Glide crops the owner's avatar to a circle. The same URL is loaded again below as the
        // avatar of each task slot, so slots show the shop owner and not a per-task image.
        Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemShophead);
        // The group icon comes from getUserGroup(), which must be non-null for every entry, or
        // this line throws.
        Glide.with(mContext).load(data.get(position).getUserGroup().getIcon()).into(gHolder.mItemShopcredit);
        gHolder.mItemShopname.setText(data.get(position).getWeixinName());
        // The level badge is shown first, as the layout has it. partnersId 1 hides it. 2, 3 and 4
        // each pick one drill drawable for it. Other values leave the image as it was last bound.
        gHolder.mItemShoplevel.setVisibility(View.VISIBLE);
        switch (data.get(position).getPartnersId()) {
            case 1:
                gHolder.mItemShoplevel.setVisibility(View.GONE);
                break;
            case 2:
                gHolder.mItemShoplevel.setImageResource(R.drawable.black_drill);
                break;
            case 3:
                gHolder.mItemShoplevel.setImageResource(R.drawable.gold_drill);
                break;
            case 4:
                gHolder.mItemShoplevel.setImageResource(R.drawable.blue_drill);
                break;
        }
        // The task list must be non-null, because size() is called on it directly. The row has
        // three fixed task slots, and the switch below handles sizes 0 to 3 by count.
        List<HomeShopTaskBean.DataBean.ReleaseTaskEntitiesBean> releaseTaskEntities = data.get(position).getReleaseTaskEntities();
        int size = releaseTaskEntities.size();
        // The task area is shown again here because the size 0 case hides it on an earlier bind.
        gHolder.mItemShoptiaomu.setVisibility(View.VISIBLE);
        // Likewise each slot's badge frame and level image, which partnersId 1 hides below.
        gHolder.mItemChildshopbgf1.setVisibility(View.VISIBLE);
        gHolder.mItemChildshoplevel1.setVisibility(View.VISIBLE);
        gHolder.mItemChildshopbgf2.setVisibility(View.VISIBLE);
        gHolder.mItemChildshoplevel2.setVisibility(View.VISIBLE);
        gHolder.mItemChildshopbgf3.setVisibility(View.VISIBLE);
        gHolder.mItemChildshoplevel3.setVisibility(View.VISIBLE);
        // Picks how many of the three slots to show. For example, size 2 shows slots 1 and 2 and
        // hides slot 3, then fills slot 1 from index 0 and slot 2 from index 1. Each slot reads
        // the list index one less than its own number.
        switch (size) {
            case 0:
                //没有条目
                gHolder.mItemShoptiaomu.setVisibility(View.GONE);
                gHolder.mItemChildshoptask1.setVisibility(View.GONE);
                gHolder.mItemChildshoptask2.setVisibility(View.GONE);
                gHolder.mItemChildshoptask3.setVisibility(View.GONE);
                break;
            case 1:
                //条目第一个
                gHolder.mItemChildshoptask1.setVisibility(View.VISIBLE);
                gHolder.mItemChildshoptask2.setVisibility(View.GONE);
                gHolder.mItemChildshoptask3.setVisibility(View.GONE);
                // The slot avatar is the owner's avatar, cropped to a circle as in the header.
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead1);
                gHolder.mItemChildshopsign1.setText(releaseTaskEntities.get(0).getTypeName());
                gHolder.mItemChildshoptitle1.setText(releaseTaskEntities.get(0).getTitle());
                // Top flag: 0 hides the top marker, and any other value, negatives included, shows
                // it. The recommended flag just below uses the same rule for its marker.
                if (releaseTaskEntities.get(0).getTop() == 0) {
                    gHolder.mItemChildshoptop1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop1.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(0).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend1.setVisibility(View.VISIBLE);
                // The remaining count is built by concatenation, so a left amount of 5 gives 剩余5件.
                // A null amount would print as the text null.
                gHolder.mItemChildshopshengyu1.setText("剩余" + releaseTaskEntities.get(0).getLeftAmount() + "件");
                // A full-width yen sign is put before the price, which uses the default string
                // form of getUnitPrice. Any decimal places shown therefore follow that getter's
                // type.
                gHolder.mItemChildshopmoney1.setText("￥" + releaseTaskEntities.get(0).getUnitPrice());
                // Per task partnersId: 1 hides both the badge frame and the level image, shown
                // above. 2 to 4 only set the image.
                switch (releaseTaskEntities.get(0).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf1.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel1.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.blue_drill);
                        break;
                }
                break;
            case 2:
                //条目第一个和第二个
                gHolder.mItemChildshoptask1.setVisibility(View.VISIBLE);
                gHolder.mItemChildshoptask2.setVisibility(View.VISIBLE);
                gHolder.mItemChildshoptask3.setVisibility(View.GONE);
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead1);
                gHolder.mItemChildshopsign1.setText(releaseTaskEntities.get(0).getTypeName());
                gHolder.mItemChildshoptitle1.setText(releaseTaskEntities.get(0).getTitle());
                if (releaseTaskEntities.get(0).getTop() == 0) {
                    gHolder.mItemChildshoptop1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop1.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(0).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend1.setVisibility(View.VISIBLE);
                gHolder.mItemChildshopshengyu1.setText("剩余" + releaseTaskEntities.get(0).getLeftAmount() + "件");
                gHolder.mItemChildshopmoney1.setText("￥" + releaseTaskEntities.get(0).getUnitPrice());
                switch (releaseTaskEntities.get(0).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf1.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel1.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.blue_drill);
                        break;
                }
                // Slot 2 repeats the slot 1 steps on its own views with list index 1.
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead2);
                gHolder.mItemChildshopsign2.setText(releaseTaskEntities.get(1).getTypeName());
                gHolder.mItemChildshoptitle2.setText(releaseTaskEntities.get(1).getTitle());
                if (releaseTaskEntities.get(1).getTop() == 0) {
                    gHolder.mItemChildshoptop2.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop2.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(1).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend2.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend2.setVisibility(View.VISIBLE);
                gHolder.mItemChildshopshengyu2.setText("剩余" + releaseTaskEntities.get(1).getLeftAmount() + "件");
                gHolder.mItemChildshopmoney2.setText("￥" + releaseTaskEntities.get(1).getUnitPrice());
                // Slot 2's badge follows the same partnersId rule, acting on bgf2 and level2,
                // which the reset above made visible.
                switch (releaseTaskEntities.get(1).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf2.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel2.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.blue_drill);
                        break;
                }
                break;
            case 3:
                //条目第一个第二个第三个
                gHolder.mItemChildshoptask1.setVisibility(View.VISIBLE);
                gHolder.mItemChildshoptask2.setVisibility(View.VISIBLE);
                gHolder.mItemChildshoptask3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead1);
                gHolder.mItemChildshopsign1.setText(releaseTaskEntities.get(0).getTypeName());
                gHolder.mItemChildshoptitle1.setText(releaseTaskEntities.get(0).getTitle());
                if (releaseTaskEntities.get(0).getTop() == 0) {
                    gHolder.mItemChildshoptop1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop1.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(0).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend1.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend1.setVisibility(View.VISIBLE);
                // In this three-task case the remaining text has a colon after 剩余, so 5 shows as
                // 剩余:5件, unlike the one- and two-task cases.
                gHolder.mItemChildshopshengyu1.setText("剩余:" + releaseTaskEntities.get(0).getLeftAmount() + "件");
                gHolder.mItemChildshopmoney1.setText("￥" + releaseTaskEntities.get(0).getUnitPrice());
                switch (releaseTaskEntities.get(0).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf1.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel1.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel1.setImageResource(R.drawable.blue_drill);
                        break;
                }
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead2);
                gHolder.mItemChildshopsign2.setText(releaseTaskEntities.get(1).getTypeName());
                gHolder.mItemChildshoptitle2.setText(releaseTaskEntities.get(1).getTitle());
                if (releaseTaskEntities.get(1).getTop() == 0) {
                    gHolder.mItemChildshoptop2.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop2.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(1).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend2.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend2.setVisibility(View.VISIBLE);
                gHolder.mItemChildshopshengyu2.setText("剩余:" + releaseTaskEntities.get(1).getLeftAmount() + "件");
                gHolder.mItemChildshopmoney2.setText("￥" + releaseTaskEntities.get(1).getUnitPrice());
                switch (releaseTaskEntities.get(1).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf2.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel2.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel2.setImageResource(R.drawable.blue_drill);
                        break;
                }
                // Slot 3 reads index 2, so it is filled only in this branch, where the list has
                // exactly three entries.
                Glide.with(mContext).load(data.get(position).getHeadPortraitPath()).apply(new RequestOptions().circleCrop()).into(gHolder.mItemChildshophead3);
                gHolder.mItemChildshopsign3.setText(releaseTaskEntities.get(2).getTypeName());
                gHolder.mItemChildshoptitle3.setText(releaseTaskEntities.get(2).getTitle());
                if (releaseTaskEntities.get(2).getTop() == 0) {
                    gHolder.mItemChildshoptop3.setVisibility(View.GONE);
                } else gHolder.mItemChildshoptop3.setVisibility(View.VISIBLE);
                if (releaseTaskEntities.get(2).getRecommended() == 0) {
                    gHolder.mItemChildshoprecommend3.setVisibility(View.GONE);
                } else gHolder.mItemChildshoprecommend3.setVisibility(View.VISIBLE);
                gHolder.mItemChildshopshengyu3.setText("剩余:" + releaseTaskEntities.get(2).getLeftAmount() + "件");
                gHolder.mItemChildshopmoney3.setText("￥" + releaseTaskEntities.get(2).getUnitPrice());
                switch (releaseTaskEntities.get(2).getPartnersId()){
                    case 1:
                        gHolder.mItemChildshopbgf3.setVisibility(View.GONE);
                        gHolder.mItemChildshoplevel3.setVisibility(View.GONE);
                        break;
                    case 2:
                        gHolder.mItemChildshoplevel3.setImageResource(R.drawable.black_drill);
                        break;
                    case 3:
                        gHolder.mItemChildshoplevel3.setImageResource(R.drawable.gold_drill);
                        break;
                    case 4:
                        gHolder.mItemChildshoplevel3.setImageResource(R.drawable.blue_drill);
                        break;
                }
                break;
        }

        // Listeners are set on every bind and replace the ones from the holder's previous row.
        // Each one captures the final position parameter, so a click reads data at the index the
        // row had when it was last bound.
        gHolder.mItemEntershop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                // Extras for ShopActivity: id is the owner's user id, name is the display name,
                // head is the avatar URL, and paid is the partnersId that chose the header badge.
                intent.putExtra("id", data.get(position).getUserId());
                intent.putExtra("name", data.get(position).getWeixinName());
                intent.putExtra("head", data.get(position).getHeadPortraitPath());
                intent.putExtra("paid", data.get(position).getPartnersId());
                mContext.startActivity(intent);
            }
        });
        // Task slot listeners are attached even when a slot is hidden. A GONE slot gets no taps,
        // so a click comes only from a visible slot, which the switch filled from an existing
        // task.
        gHolder.mItemChildshoptask1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TaskDetailsActivity.class);
                // The list is read again at click time, so the task at index 0 must still exist
                // when the tap happens. The release id goes under the key id.
                intent.putExtra("id", data.get(position).getReleaseTaskEntities().get(0).getReleaseId());
                mContext.startActivity(intent);
            }
        });
        gHolder.mItemChildshoptask2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TaskDetailsActivity.class);
                // Same as slot 1 but reads index 1, which is present only when two or more tasks
                // were bound.
                intent.putExtra("id", data.get(position).getReleaseTaskEntities().get(1).getReleaseId());
                mContext.startActivity(intent);
            }
        });
        gHolder.mItemChildshoptask3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TaskDetailsActivity.class);
                // Reads index 2, which is present only when the three-task case filled this slot.
                intent.putExtra("id", data.get(position).getReleaseTaskEntities().get(2).getReleaseId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per shop. The row count does not depend on how many tasks each shop has.
        return data.size();
    }

    /**
     * Holds a reference to every view of an item_shop row, so bind does not search the view tree
     * each time. It is an inner, non-static class, so each holder also keeps a reference to its
     * adapter.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields that end in 2 or 3 belong to that task slot, and Childshop fields with no number
         * or ending in 1 belong to slot 1. Shop fields with no Child part make up the shop header.
         */
        private TextView mItemEntershop,mItemChildshopsign1,mItemChildshoptitle1,mItemChildshoptop1,mItemChildshoprecommend1,mItemChildshopshengyu1,mItemChildshopmoney1,mItemShopname,mItemChildshopsign2;
        private ImageView mItemShophead,mItemShopcredit,mItemChildshophead1,mItemChildshoplevel1,mItemChildshoplevel2,mItemChildshoplevel3,mItemChildshophead2,mItemChildshophead3,mItemShoplevel;
        private LinearLayout mItemChildshopl1,mItemChildshopl2,mItemChildshopl3;
        /**
         * mItemShoptiaomu holds all three task slots. mItemChildshoptask1 to 3 are the slot roots
         * whose visibility and click listeners bind sets.
         */
        private RelativeLayout mItemShoptiaomu,mItemChildshoptask1,mItemChildshoptask2,mItemChildshoptask3;
        /**
         * The bgf frames hold the slot level badges and are hidden for a task with partnersId 1.
         */
        private FrameLayout mItemChildshopbgf1,mItemChildshopbgf2,mItemChildshopbgf3,mItemChildshopf,mItemChildshopf2,mItemChildshopf3;
        private TextView mItemChildshopsign3,mItemChildshoptitle2,mItemChildshoptop2,mItemChildshoprecommend2,mItemChildshopshengyu2,mItemChildshopmoney2,mItemChildshoptitle3,mItemChildshoptop3,mItemChildshoprecommend3,mItemChildshopshengyu3,mItemChildshopmoney3;

        /**
         * Looks up each view once by id. findViewById returns null for an id absent from
         * item_shop, and bind would then throw on the first use of that field.
         */
        public ShopViewHolder(View itemView) {
            super(itemView);
            mItemShophead = itemView.findViewById(R.id.item_shophead);
            mItemShopcredit = itemView.findViewById(R.id.item_shopcredit);
            mItemShopname = itemView.findViewById(R.id.item_shopname);
            mItemShoplevel = itemView.findViewById(R.id.item_shoplevel);
            mItemEntershop = itemView.findViewById(R.id.item_entershop);
            mItemChildshopsign1 = itemView.findViewById(R.id.item_childshopsign1);
            mItemChildshophead1 = itemView.findViewById(R.id.item_childshophead1);
            mItemChildshopf = itemView.findViewById(R.id.item_childshopf);
            mItemChildshoplevel1 = itemView.findViewById(R.id.item_childshoplevel1);
            mItemChildshoptitle1 = itemView.findViewById(R.id.item_childshoptitle1);
            mItemChildshoptop1 = itemView.findViewById(R.id.item_childshoptop1);
            mItemChildshoprecommend1 = itemView.findViewById(R.id.item_childshoprecommend1);
            mItemChildshopl1 = itemView.findViewById(R.id.item_childshopl1);
            mItemChildshopshengyu1 = itemView.findViewById(R.id.item_childshopshengyu1);
            mItemChildshopmoney1 = itemView.findViewById(R.id.item_childshopmoney1);
            mItemChildshoptask1 = itemView.findViewById(R.id.item_childshoptask1);
            mItemChildshopsign2 = itemView.findViewById(R.id.item_childshopsign2);
            mItemChildshophead2 = itemView.findViewById(R.id.item_childshophead2);
            mItemChildshopf2 = itemView.findViewById(R.id.item_childshopf2);
            mItemChildshoplevel2 = itemView.findViewById(R.id.item_childshoplevel2);
            mItemChildshoptitle2 = itemView.findViewById(R.id.item_childshoptitle2);
            mItemChildshoptop2 = itemView.findViewById(R.id.item_childshoptop2);
            mItemChildshoprecommend2 = itemView.findViewById(R.id.item_childshoprecommend2);
            mItemChildshopl2 = itemView.findViewById(R.id.item_childshopl2);
            mItemChildshopshengyu2 = itemView.findViewById(R.id.item_childshopshengyu2);
            mItemChildshopmoney2 = itemView.findViewById(R.id.item_childshopmoney2);
            mItemChildshoptask2 = itemView.findViewById(R.id.item_childshoptask2);
            mItemChildshopsign3 = itemView.findViewById(R.id.item_childshopsign3);
            mItemChildshophead3 = itemView.findViewById(R.id.item_childshophead3);
            mItemChildshopf3 = itemView.findViewById(R.id.item_childshopf3);
            mItemChildshoplevel3 = itemView.findViewById(R.id.item_childshoplevel3);
            mItemChildshoptitle3 = itemView.findViewById(R.id.item_childshoptitle3);
            mItemChildshoptop3 = itemView.findViewById(R.id.item_childshoptop3);
            mItemChildshoprecommend3 = itemView.findViewById(R.id.item_childshoprecommend3);
            mItemChildshopl3 = itemView.findViewById(R.id.item_childshopl3);
            mItemChildshopshengyu3 = itemView.findViewById(R.id.item_childshopshengyu3);
            mItemChildshopmoney3 = itemView.findViewById(R.id.item_childshopmoney3);
            mItemChildshoptask3 = itemView.findViewById(R.id.item_childshoptask3);
            mItemShoptiaomu = itemView.findViewById(R.id.item_shoptiaomu);
            mItemChildshopbgf1 = itemView.findViewById(R.id.item_childshopbgf1);
            mItemChildshopbgf2 = itemView.findViewById(R.id.item_childshopbgf2);
            mItemChildshopbgf3 = itemView.findViewById(R.id.item_childshopbgf3);
        }
    }
}
