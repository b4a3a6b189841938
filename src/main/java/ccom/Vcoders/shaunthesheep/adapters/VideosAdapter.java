package ccom.Vcoders.shaunthesheep.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.entities.Video;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over the list the caller passes; it keeps that list, not a copy. Each row
 * is an item_text TextView with the title and duration on two lines. A tap hands the row's Video
 * to the IVideoClickListener, which decides what happens next.
 */
public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Video> videos;
    private final Context context;
    private final IVideoClickListener listener;

    public interface IVideoClickListener {
        void onVideoClick(Video video);
    }

    public VideosAdapter(ArrayList<Video> videos, Context context, IVideoClickListener listener) {
        this.videos = videos;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video video = videos.get(position);
        ((TextView) holder.itemView).setText(video.getTitle() + "\n" + video.getDuration());
        // The listener is set again on every bind, so a recycled row always reports the video it
        // shows now.
        holder.itemView.setOnClickListener(v -> listener.onVideoClick(video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
