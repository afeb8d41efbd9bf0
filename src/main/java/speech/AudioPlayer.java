/*
 * Plays 16 kHz mono 16-bit PCM audio that other code pushes into a queue, using a worker thread
 * started in the constructor that polls the queue and writes each chunk to a streaming AudioTrack.
 * The state field, shared across threads, drives the loop. A caller sets PREPARING, and the worker
 * switches to PLAYING when it writes the first chunk. After a run of empty polls while PLAYING,
 * the worker sets STOPPED and calls the FinishListener on the worker thread. pausePlayback,
 * resumePlayback and stopAndClear change that state from outside, while stopPlayback ends the loop
 * permanently.
 */
package speech;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;

public class AudioPlayer {
    private static String TAG = "AudioPlayerGk:::";
    private final int sampleRate = 16000;
    private AudioTrack track;
    private Thread worker;
    private boolean running;
    private volatile LinkedBlockingQueue<byte[]> chunkQueue;
    private volatile int state = PlayerState.STATE_NONE;
    /**
     * Despite its name, counts consecutive empty polls while PLAYING; every written chunk and
     * every finish resets it to 0.
     */
    private volatile int writtenCount;
    private int minBufferSize;
    private FinishListener listener;
    /**
     * Empty-poll limits for finish detection: minChunks applies normally, maxChunks while flushing
     * is set.
     */
    private int minChunks;
    private int maxChunks;
    private volatile boolean flushing = false;
    private volatile byte[] currentChunk;

    public AudioPlayer() {
        chunkQueue = new LinkedBlockingQueue<>();
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The stream buffer is ten times the minimum size the platform reports for this format.
        track = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize * 10,
                AudioTrack.MODE_STREAM);
        writtenCount = 0;
        minChunks = 30;
        maxChunks = 10;
        running = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    // While paused or stopped the worker polls nothing, so chunks already queued
                    // stay in the queue until the state changes.
                    if (getState() == PlayerState.STATE_PAUSED || getState() == PlayerState.STATE_STOPPED) {
                        continue;
                    }
                    currentChunk = pollChunk();
                    if (currentChunk == null) {
                        // 播放中连续多次取不到数据则视为播放结束
                        if (state == PlayerState.STATE_PLAYING) {
                            writtenCount++;
                            // Each empty poll sleeps 40 ms, so without flushing the finish fires
                            // on the 31st empty poll (about 1.24 s of silence); with flushing it
                            // fires on the 11th (about 0.44 s).
                            if (writtenCount > (isFlushing() ? maxChunks : minChunks)) {
                                setState(PlayerState.STATE_STOPPED);
                                writtenCount = 0;
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            }
                        }
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    // The first chunk after a PREPARING request marks playback as started; chunks
                    // that arrive in NONE are written without changing the state.
                    if(getState() == PlayerState.STATE_PREPARING){
                        setState(PlayerState.STATE_PLAYING);
                    }
                    writtenCount = 0;
                    // Restarts the track after pausePlayback or stopAndClear halted it.
                    if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                        track.play();
                    }
                    // In stream mode this write blocks until the chunk is handed to the track,
                    // which paces the loop to real-time playback.
                    track.write(currentChunk, 0, currentChunk.length);
                }
            }
        });
        worker.start();
    }

    public byte[] pollChunk() {
        return chunkQueue.poll();
    }
    public int getState() {
        return state;
    }
    public boolean isFlushing() {
        return flushing;
    }
    public void pausePlayback() {
        setState(PlayerState.STATE_PAUSED);
        track.pause();
    }
    /**
     * Ends the worker loop after its current pass; the thread is not restarted, so this instance
     * cannot play again.
     */
    public void stopPlayback() {
        running = false;
        chunkQueue.clear();
        track.flush();
        track.pause();
        track.stop();
    }
    public void resumePlayback() {
        // Only a paused player resumes; a stopped player restarts only when setState(PREPARING) is
        // called.
        if(state == PlayerState.STATE_PAUSED){
            setState(PlayerState.STATE_PLAYING);
            track.play();
        }
    }
    public synchronized void enqueue(byte[] data) {
        chunkQueue.offer(data);
    }
    public void setFlushing(boolean flushing) {
        this.flushing = flushing;
    }
    public void setListener(FinishListener listener) {
        this.listener = listener;
    }
    public synchronized void setState(int state) {
        this.state = state;
    }

    /**
     * Unlike stopPlayback, this keeps the worker alive: it idles in STOPPED until a new PREPARING
     * state.
     */
    public void stopAndClear() {
        setState(PlayerState.STATE_STOPPED);
        chunkQueue.clear();
        track.flush();
        track.pause();
        track.stop();
    }
    public interface FinishListener {
        void onFinish();
    }
}
