package app.download3;

import java.util.Objects;

import m6.m_2;
import m6.q_2;

import x4.k0_2;

/**
 * 描述 分段下载任务类
 */
public abstract class SpanDownloadTask extends BaseDownloadTask {


    public final long chunkIndex;


    /**
     * @param request    请求
     * @param trackSelectionReason why the track was selected
     * @param trackSelectionData   data that came with the track selection
     */
    public SpanDownloadTask(
            m_2 dataSource,

            q_2 request,
            k0_2 trackFormat,

            int trackSelectionReason,
            Object trackSelectionData,
            long start,
            long end,
            long chunkIndex
    ) {
        // Every span task is created with type 1, whatever the caller passes.
        super(
                dataSource,
                request,
                1,
                trackFormat,

                trackSelectionReason,
                trackSelectionData,
                start,
                end
        );
        // This check runs after the base constructor, so a null trackFormat still consumes a serial
        // number before the NullPointerException.
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }


}
