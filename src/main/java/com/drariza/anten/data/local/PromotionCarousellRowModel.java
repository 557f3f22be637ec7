/*
 * Turns each item of a PromotionResponseModel into a PromotionItemRowModel with its own pixel
 * width and height, a view state and first/last flags. The sizes follow from the item count, the
 * response's cell count and its ratio. If the response is null, has no items, or has a cell count
 * of zero or less, the item list stays null and viewState stays 0.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.PromotionItemModel;
import com.drariza.anten.data.response.PromotionResponseModel;

import h4.u0_2;

import i3.a_2;

import java.util.ArrayList;

/**
 * The type A promotion carousel row model.
 */
public class PromotionCarousellRowModel extends BaseProgramRowModel {
    private ArrayList<PromotionItemRowModel> mItemRowModels;
    private int cellCount = 0;
    private int viewState = 0;

    /**
     * Instantiates a new promotion carousel row model.
     *
     * @param promotion the promotion response model
     */
    public PromotionCarousellRowModel(PromotionResponseModel promotion) {
        super(210, 210);
        final ArrayList<PromotionItemRowModel> promotionItemRowModel = new ArrayList<>();
        if (promotion != null && promotion.getItems() != null && !promotion.getItems().isEmpty() && promotion.getCellCount() > 0) {
            cellCount = promotion.getCellCount();
            for (int i = 0; i < promotion.getItems().size(); i++) {
                PromotionItemModel promotionItem = promotion.getItems().get(i);
                String itemUrl = null;
                // The link URL is used only when the link and its URL are present and non-empty;
                // otherwise the item gets a null URL.
                if (promotionItem.getLink() != null && promotionItem.getLink().getUrl() != null && !promotionItem.getLink().getUrl().isEmpty())
                    itemUrl = promotionItem.getLink().getUrl();
                int hPad = u0_2.a(a_2.a(), 16);
                final int screenWidth = u0_2.d(a_2.a());
                // Worked example: with screenWidth 1080 and hPad 48, width is 1080 - 96 = 984.
                final int width = screenWidth - (hPad * 2);

                int itemWidth, itemHeight;

                // One cell with one item takes the full width, and the height is width times
                // ratio, so ratio 0.5 gives 984 by 492.
                if (cellCount == 1 && promotion.getItems().size() == 1) {
                    itemWidth = width;
                    itemHeight = (int) (width * promotion.getRatio());
                    viewState = PromotionItemRowModel.PromotionViewStates.SINGLE;
                } else if (cellCount == 1 && promotion.getItems().size() > 1) {
                    // leave part of the next item visible
                    itemWidth = width - screenWidth / 11;
                    // With the example values, itemWidth is 984 - 1080/11 = 984 - 98 = 886 using
                    // integer division, and ratio 0.5 gives a height of 443.
                    itemHeight = (int) (itemWidth * promotion.getRatio());
                    viewState = PromotionItemRowModel.PromotionViewStates.CAROUSEL;
                } else if (cellCount == promotion.getItems().size()) {
                    // When the cell count equals the item count, hPad is halved before the width
                    // is shared: three items from 984 with hPad 48 give (984 - 24) / 3 = 320.
                    hPad = hPad / 2;
                    itemWidth = (int) (width - hPad) / cellCount;
                    itemHeight = (int) (itemWidth * promotion.getRatio());
                    viewState = PromotionItemRowModel.PromotionViewStates.MULTIPLE;
                } else {
                    // Any other mix, such as three cells for five items, gives zero sizes and
                    // leaves viewState unchanged.
                    itemWidth = 0;
                    itemHeight = 0;
                }

                // Height is passed before width, matching the item constructor's parameter order.
                final PromotionItemRowModel itemRowModel = new PromotionItemRowModel(
                        viewState,
                        promotionItem.getPath(),
                        promotionItem.getTarget(),
                        itemUrl,
                        promotionItem.getApplicationPackageName(),
                        itemHeight,
                        itemWidth,
                        promotionItem.getProgramId()
                );
                // Because the checks are chained, a one-item list marks its only item as last and
                // not as first.
                if (i == promotion.getItems().size() - 1) {
                    //last item
                    itemRowModel.setLast(true);
                } else if (i == 0) {
                    itemRowModel.setFirst(true);
                }
                promotionItemRowModel.add(itemRowModel);
            }
            mItemRowModels = promotionItemRowModel;
        }
    }

    public ArrayList<PromotionItemRowModel> getPromotionItems() {
        return mItemRowModels;
    }

    /**
     * The branch depends only on the cell count and the item count, so every item takes the same
     * branch, and this holds that branch's state, or 0 when no branch set one.
     */
    public int getViewState() {
        return viewState;
    }

}
