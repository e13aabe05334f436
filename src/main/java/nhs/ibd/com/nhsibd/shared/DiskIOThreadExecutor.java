/*
 * Hands each submitted task to one worker thread, so tasks run one at a time in submission order.
 */
package nhs.ibd.com.nhsibd.shared;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIOThreadExecutor implements Executor{

    private final Executor mDiskIO;

    public DiskIOThreadExecutor(){
        mDiskIO = Executors.newSingleThreadExecutor();
    }
    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }
}
