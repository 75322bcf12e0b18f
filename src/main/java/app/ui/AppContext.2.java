/*
 * Wraps the application context and holds the component registry, request tracker, scheduling
 * config module, factories, targets, HTTP response and slot count for the rest of the code. Two
 * getters guard their field with a check first: getRequestTracker checks through the application
 * context, and getSlotCount checks a config status. Each throws IntegrityException when the
 * check's result code differs from its version. The remaining overrides only forward to
 * ContextWrapper.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用全局上下文包装类
 * 继承自 ContextWrapper，包装应用上下文并提供核心组件的访问入口
 * 核心功能：
 * - 组件中枢：持有 Registry (组件注册表)、RequestTracker (任务追踪器) 等组件
 * - 完整性校验：通过 IntegrityChecker 在获取关键组件时进行校验
 * - 策略默认值：存储 DEFAULT_FACTORY 等默认执行策略
 */
public final class AppContext extends ContextWrapper {
  /**
   * 默认的策略工厂实例 
   */
  static final Factory<?, ?> DEFAULT_FACTORY = new DefaultFactory<>();

  /** The component registry. */
  public final Registry registry;

  /** Factories registered by class. */
  final Map<Class<?>, Factory<?, ?>> factories;

  /** The request tracker, returned after the integrity check. */
  private final RequestTracker requestTracker;

  /**
   * 调度配置模块
   */
  final SchedulingConfigModule configModule;

  /** The list of registered targets. */
  final List<Target<Object>> targets;

  final HttpResponse httpResponse;

  /**
   * 槽位数量，获取时需通过配置状态校验
   */
  private final int slotCount;

  public AppContext(
		  Context context,
		  Registry registry,
		  RequestTracker rt,
		  SchedulingConfigModule configModule,
		  Map<Class<?>, Factory<?, ?>> factories,
		  List<Target<Object>> targets,
		  HttpResponse httpResponse,
		  int slotCount) {

	  // Wraps the application context rather than the passed one, so holding this object never
	  // keeps a shorter-lived context such as an activity alive.
	  super(context.getApplicationContext());
	  this.registry = registry;
	  this.requestTracker = rt;
	  this.configModule = configModule;
	  this.targets = targets;
	  this.factories = factories;
	  this.httpResponse = httpResponse;
	  this.slotCount = slotCount;
  }

  /**
   * 获取请求追踪器（任务调度中心）
   * 安全校验逻辑：在返回 RequestTracker 之前，验证当前应用的完整性
   * 如果校验失败，则抛出 IntegrityException
   */
  public final RequestTracker getRequestTracker() {
    // 提取上下文中的 Application Context
    Context baseContext = getBaseContext();
    // With no base context the check is skipped and the tracker is returned unchecked.
    Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;

    // 执行完整性校验
    if (appContext != null) {
      IntegrityResult integrityResult = IntegrityChecker.checkIntegrity(appContext, -205074869);
      int version = integrityResult.getVersion();
      int resultCode = integrityResult.getResultCode();
      // A pass requires the measured result code to equal the version; the exception message
      // carries the same id that was passed to the check.
      if (resultCode != version) {
        new ErrorInfo(resultCode, version, 512);
        throw new IntegrityException("-205074869");
      }
    }

    // 校验通过后返回追踪器
    return requestTracker;
  }

  public final int getSlotCount() {
      // This check takes no context, so unlike getRequestTracker it always runs before the slot
      // count is returned.
      ConfigStatus configStatus = IntegrityChecker.getConfigStatus(0);
      int version = configStatus.getVersion();
      if (configStatus.getResultCode() != version) {
        new ArrayList<>().add(configStatus.getDetail());
        throw new IntegrityException("852906094");
      }
      return slotCount;
  }

  @Override
  public final void attachBaseContext(Context context) {
      super.attachBaseContext(context);
  }

  @Override
  public final Context getApplicationContext() {
      return super.getApplicationContext();
  }

  @Override
  public final Context getBaseContext() {
      return super.getBaseContext();
  }

  @Override
  public final Resources getResources() {
      return super.getResources();
  }
}
