/*
 * Process-wide singleton that holds back an action until a queue of validation steps has run.
 * Callers set an action and add validations (ones that already pass are dropped), then call
 * doCall. Each doCall starts one queued validation. Once the queue is empty, the action runs and
 * the shared CallUnit is reset; cancel also resets it after notifying the action.
 */
package com.telnoren.sdk.login.core.intercepter;

public class SimpleCall {

	CallUnit callUnit = new CallUnit();
	private static class SimpleCallInstance{
		private static SimpleCall mInstance = new SimpleCall();
	}
	
	private SimpleCall(){
		
	}
	
	public static SimpleCall getInstance(){
		return SimpleCallInstance.mInstance;
	}
	
	public SimpleCall addValid(ValidUnit validUnit){
		// A unit that already passes is never queued, so it adds no doCall round.
		if(validUnit.passValid()){
			return this;
		}
		callUnit.addValid(validUnit);
		return this;
	}
	
	/**
	 * 取消所有方法
	 */
	public void cancel(int ret, String hint){
		if(callUnit.getAction() == null){
			return;
		}
		callUnit.getAction().cancel(ret, hint);
		clearCallUnit();
	}
	
	public void clearCallUnit(){
		callUnit.getValidQueue().clear();
		callUnit.setAction(null);
		callUnit.setLastValid(null);
	}
	
	public void doCall(){
		//if action is null, forbid doCall
		if(callUnit.getAction() == null){
			return;
		}
		//if lastValid not passValid, forbid doCall
		if(callUnit.getLastValid() != null && callUnit.getLastValid().passValid() == false){
			return;
		}
		if(callUnit.getValidQueue().size() == 0){
			callUnit.getAction().call();
			clearCallUnit();
		}else{
			// Only one validation starts per doCall; the action runs on a later doCall, once the
			// queue is empty.
			ValidUnit unit = callUnit.getValidQueue().poll();
			callUnit.setLastValid(unit);
			unit.doValid();
		}
	}
	
	public SimpleCall setAction(ActionUnit action){
		callUnit.setAction(action);
		return this;
	}
	
}
