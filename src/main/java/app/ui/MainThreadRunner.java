package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 任务分发器 (Runner)
 * 核心职责：
 * 1. 首次调用时直接执行任务
 * 2. 防重入分发：通过 isDispatching 状态位，在执行期间再次派发的任务改为投递到主线程消息队列
 */
final class MainThreadRunner {

  // 重入标记：当前 Runner 是否正在直接执行任务
  private boolean isDispatching;
  
  // 绑定主线程 Looper 的消息分发器
  private final Handler handler;

  /**
   * 构造函数
   * 初始化 Handler，绑定到主线程 Looper 
   * - MessageCallback 负责解包并执行具体任务
   */
  MainThreadRunner() {
    handler = new Handler(Looper.getMainLooper(), new MessageCallback());
  }

  /**
   * 派发并执行任务
   * @param r 待执行的任务
   * 逻辑解析： 
   * - 互斥分发：使用 synchronized 确保线程安全地设置或清除 isDispatching 标志 
   * - 重入时通过 handler.obtainMessage 投递到主线程执行
   */
  void dispatch(Connection<?> r) {
    // Java monitors are reentrant, so a dispatch made from inside r.execute() on the same thread
    // gets here. It sees isDispatching set and is queued to the main looper instead of nesting.
    synchronized (this) {
      if (isDispatching) {
        // 正在执行中，将任务作为消息塞入主线程 MessageQueue 
        handler.obtainMessage(1, r).sendToTarget();
      } else {
        // 首次触发：标记为正在分发并直接执行
        isDispatching = true;
        try {
          r.execute();
        } finally {
          isDispatching = false;
        }
      }
    }
  }

  /**
   * 内部消息处理器回调
   * 在主线程执行投递过来的任务
   */
  static final class MessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
      // This value must match the one dispatch uses. Other messages return false so the handler
      // can process them itself.
      if (message.what == 1) {
        // 从消息体中取回任务对象并执行
        ((Connection<?>) message.obj).execute();
        return true;
      }
      return false;
    }
  }
}
