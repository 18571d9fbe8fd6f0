/*
 * Drives a grid or list of picked photo files followed by one add-photo cell. The backing list
 * mixes File entries with a String entry that stands for the add button, and the view type is
 * chosen by each entry's runtime class. Taps on the add cell go to the OnClickView callback. Taps
 * on a photo's remove button delete that entry in place. addData rebuilds the list so the add cell
 * stays last, and getUploadedFileList returns only the files.
 */
package com.valvato.avon.ui.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvato.avon.R;
import com.valvato.avon.ui.views.OnClickView;
import com.valvato.avon.utility.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays the list of photos and the add new photo button.
 */

public class UploadImageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values tie getItemViewType to onCreateViewHolder. Any other returned type, such as -1,
     * creates no holder.
     */
    private int VIEW_TYPE_ADD = 0;
    private int VIEW_TYPE_PHOTO = 1;

    /**
     * Holds File entries for photos and a String entry for the add button, in display order.
     */
    List<Object> mObjects;
    OnClickView mClickEvent;
    private Context mContext;

    public UploadImageRecyclerViewAdapter(Context context, OnClickView clickEvent) {
        mContext = context;
        mObjects = new ArrayList<>();
        // Starting with only the add entry gives a count of 1, so the add button shows before any
        // photo is picked.
        mObjects.add("Add");
        mClickEvent = clickEvent;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mObjects.get(position);

        if (item instanceof File) {
            return VIEW_TYPE_PHOTO;
        } else if (item instanceof String) {
            return VIEW_TYPE_ADD;
        } else {
            // Any other object type ends up here, and onCreateViewHolder returns null for it.
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_image, parent, false);
            return new AddImageViewHolder(view);
        } else if (viewType == VIEW_TYPE_PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_images, parent, false);
            return new UploadFileListViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mObjects.get(position);

        if (holder instanceof AddImageViewHolder) {
            initAdd((AddImageViewHolder)holder);
        } else if (holder instanceof UploadFileListViewHolder) {
            // The cast is valid because a photo holder is only created for positions whose item is
            // a File.
            initLoadImages((UploadFileListViewHolder)holder, (File)item, position);
        }
    }

    /**
     * Initializes the click event of the add new photo button.
     * @param holder Holder
     */
    private void initAdd(AddImageViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickEvent.onClickAdd();
            }
        });
    }

    /**
     * Loads the images to the list view
     * @param holder Holder including the ImageView
     * @param image Image to display
     * @param position Position of the item
     */
    private void initLoadImages(UploadFileListViewHolder holder, File image, final int position) {
        ImageLoader.loadMediaFromFile(mContext, holder.thumbnailImageView, image);

        holder.removeAddedFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound. For example, with [a,
                // b, Add], removing b deletes index 1 and leaves [a, Add]. The full refresh then
                // rebinds every row, so each listener gets its new index.
                mObjects.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Copies the existing files in order, dropping any String entry, then appends the new file and
     * a fresh add entry. For example, [a, Add] plus b becomes [a, b, Add]. Duplicate files are not
     * filtered out.
     */
    public void addData(File file) {
        List<Object> objects = new ArrayList<>();

        for (Object object : mObjects) {
            if (object instanceof File) {
                objects.add(object);
            }
        }

        // New image goes after the existing ones, the add button stays last
        objects.add(file);

        objects.add("Add");
        mObjects = objects;
        notifyDataSetChanged();
    }

    /**
     * Gets the list of image files
     */
    public List<File> getUploadedFileList() {
        // Returns a new list, so changes the caller makes to it do not affect the adapter.
        List<File> files = new ArrayList<>();
        for (Object object : mObjects) {
            if (object instanceof File) {
                files.add((File)object);
            }
        }

        return files;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view, so the ids must exist in
     * layout_upload_images.
     */
    public static class UploadFileListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnailImageView)
        AppCompatImageView thumbnailImageView;
        @BindView(R.id.removeAddedFileButton)
        AppCompatImageView removeAddedFileButton;

        UploadFileListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bound the same way from layout_add_image; clicks are set on the whole item view, not on this
     * image.
     */
    public static class AddImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addPhotoImageView)
        AppCompatImageView addPhotoImageView;

        AddImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
